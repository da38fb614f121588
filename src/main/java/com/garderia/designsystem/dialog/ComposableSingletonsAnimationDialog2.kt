/*
 * Opens AnimationDialog with a composition from LottieCompositionSpec.Url, so the animation has to
 * be fetched over the network. onComplete is empty.
 */
package com.garderia.designsystem.dialog

import androidx.compose.runtime.Composable

import com.airbnb.lottie.compose.LottieCompositionSpec

@Composable
fun ComposableSingletonsAnimationDialog2() {
    AnimationDialog(
        animation = LottieCompositionSpec.Url("https://lottie.host/7401522f-2d8b-4049-ad18-eb0edb6af224/CE9lFrNlEH.json"),
        onFinished = { },
    )
}
