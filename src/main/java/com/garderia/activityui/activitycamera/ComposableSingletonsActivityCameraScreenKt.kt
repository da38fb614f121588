/*
 * Holds two composable lambdas as object-level singletons, so each is created once and then
 * reused. Each wraps a block from one of the two companion objects using composableLambdaInstance.
 */
package com.garderia.activityui.activitycamera

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint", "detekt", "UNCHECKED_CAST")
internal object ComposableSingletonsActivityCameraScreenKt {
    /**
     * Row-scoped content; it is cast because composableLambdaInstance returns a general composable
     * lambda type.
     */
    val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 1498535795,
        tracked = false,
        block = ComposableSingletonsActivityCameraScreenKt1.lambda,
    ) as @Composable RowScope.() -> Unit

    val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = 1165760367,
        tracked = false,
        block = ComposableSingletonsActivityCameraScreenKt2.lambda,
    ) as @Composable () -> Unit
}
