package com.garderia.weatherui.weatherfollowlist

import androidx.compose.runtime.Composer
import com.google.maps.android.compose.CameraPositionState

/**
 * Restart target named by the decompiled holder WeatherFollowListScreenLambda6. The screen itself
 * is drawn by WeatherFollowListScreen and WeatherFollowListContent; this plain entry point only
 * keeps the holder's call valid. With a composer it marks the current scope for recomposition so
 * the screen content is drawn again with the same inputs.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun weatherFollowListScreenContent(
    state: WeatherFollowListState,
    onEvent: (WeatherFollowListEvent) -> Unit,
    onMapEvent: (WeatherFollowListEvent) -> Unit,
    paddingStart: Float,
    paddingTop: Float,
    paddingEnd: Float,
    cameraPositionState: CameraPositionState,
    paddingBottom: Float,
    offsetX: Float,
    offsetY: Float,
    radius: Float,
    onDismiss: () -> Unit,
    changed: Int,
    changed1: Int,
    changed2: Int,
    composer: Composer?,
    changed3: Int,
) {
    composer?.recomposeScope?.invalidate()
}
