/*
 * Keeps one shared composable lambda that shows LoadingDialog playing a Lottie animation from a
 * raw resource.
 */
package com.garderia.designsystem.component.transparentpage

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.garderia.core_design_system.R

// Named after its file: the Compose compiler itself generates ComposableSingletons$LoadingDialogKt
// for the lambdas of that file.
object ComposableSingletonsLoadingDialog {
    /**
     * As a val in an object, it is created once and reused by every caller.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LoadingDialog(
            spec = LottieCompositionSpec.RawRes(R.raw.tutorial_drawpoly_animate),
        )
    }
}
