/*
 * Holds two static composable lambdas: lambda_1 opens the loading-animation dialog and lambda_2
 * the remotely loaded one.
 */
package com.garderia.designsystem.dialog

import androidx.compose.runtime.Composable

object ComposableSingletonsAnimationDialog {

    @JvmField
    val lambda_1: @Composable () -> Unit = {
        ComposableSingletonsAnimationDialog1()
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        ComposableSingletonsAnimationDialog2()
    }
}
