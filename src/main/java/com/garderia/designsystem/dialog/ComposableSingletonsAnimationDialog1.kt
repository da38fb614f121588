/*
 * Opens AnimationDialog with the loading animation bundled in raw resources. Its onComplete
 * callback does nothing.
 */
package com.garderia.designsystem.dialog

import androidx.compose.runtime.Composable

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.garderia.core_design_system.R

@Composable
fun ComposableSingletonsAnimationDialog1() {
    AnimationDialog(
        animation = LottieCompositionSpec.RawRes(R.raw.animation_loading),
        onFinished = { },
    )
}
