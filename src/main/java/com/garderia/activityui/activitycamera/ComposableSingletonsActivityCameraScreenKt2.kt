/*
 * Supplies the block behind lambda_2: CameraFrameScreen with both flags off and a default state.
 */
package com.garderia.activityui.activitycamera

import androidx.compose.runtime.Composable

@Suppress("ktlint", "detekt")
internal object ComposableSingletonsActivityCameraScreenKt2 {
    val lambda: @Composable () -> Unit = {
        CameraFrameScreen(false, false, state = ActivityCameraState())
    }
}
