/*
 * Holds twelve composable lambdas as shared static fields. Each one only calls one numbered
 * ComposableSingletonsActionDialog function, so callers can pass a ready-made slot without
 * building a new lambda. ComposableSingletonsActionDialog7 reads lambda_1, lambda_2 and lambda_3
 * and hands them to ActionDialog.
 */
package com.garderia.designsystem.dialog

import androidx.compose.runtime.Composable

object ComposableSingletonsActionDialog {

    @JvmField
    val lambda_1: @Composable () -> Unit = {
        ComposableSingletonsActionDialog1()
    }

    /**
     * From here on the lambda index does not match the function suffix: lambda_2 through lambda_9
     * call functions 5 to 12.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        ComposableSingletonsActionDialog5()
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
        ComposableSingletonsActionDialog6()
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        ComposableSingletonsActionDialog7()
    }

    @JvmField
    val lambda_5: @Composable () -> Unit = {
        ComposableSingletonsActionDialog8()
    }

    @JvmField
    val lambda_6: @Composable () -> Unit = {
        ComposableSingletonsActionDialog9()
    }

    @JvmField
    val lambda_7: @Composable () -> Unit = {
        ComposableSingletonsActionDialog10()
    }

    @JvmField
    val lambda_8: @Composable () -> Unit = {
        ComposableSingletonsActionDialog11()
    }

    @JvmField
    val lambda_9: @Composable () -> Unit = {
        ComposableSingletonsActionDialog12()
    }

    /**
     * lambda_10 to lambda_12 fill in functions 2 to 4.
     */
    @JvmField
    val lambda_10: @Composable () -> Unit = {
        ComposableSingletonsActionDialog2()
    }

    @JvmField
    val lambda_11: @Composable () -> Unit = {
        ComposableSingletonsActionDialog3()
    }

    @JvmField
    val lambda_12: @Composable () -> Unit = {
        ComposableSingletonsActionDialog4()
    }
}
