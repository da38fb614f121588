/*
 * Captures every argument of a screen-content call so it can run later as a function of a composer
 * and an int. When invoked, it passes the stored values through unchanged and adds the two
 * arguments it receives.
 */
package com.garderia.weatherui.weatherfollowlist

import androidx.compose.runtime.Composer
import com.google.maps.android.compose.CameraPositionState

internal class WeatherFollowListScreenLambda6(
  private val state: WeatherFollowListState,
  private val onEvent: (WeatherFollowListEvent) -> Unit,
  private val onMapEvent: (WeatherFollowListEvent) -> Unit,
  private val paddingStart: Float,
  private val paddingTop: Float,
  private val paddingEnd: Float,
  private val cameraPositionState: CameraPositionState,
  private val paddingBottom: Float,
  private val offsetX: Float,
  private val offsetY: Float,
  private val radius: Float,
  private val onDismiss: () -> Unit,
  private val changed: Int,
  private val changed1: Int,
  private val changed2: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int) {
    // The composer p1 may be null and is handed over as is. The int p2 goes in as changed3, after
    // the three stored changed values.
    weatherFollowListScreenContent(
      state = state,
      onEvent = onEvent,
      onMapEvent = onMapEvent,
      paddingStart = paddingStart,
      paddingTop = paddingTop,
      paddingEnd = paddingEnd,
      cameraPositionState = cameraPositionState,
      paddingBottom = paddingBottom,
      offsetX = offsetX,
      offsetY = offsetY,
      radius = radius,
      onDismiss = onDismiss,
      changed = changed,
      changed1 = changed1,
      changed2 = changed2,
      composer = p1,
      changed3 = p2,
    )
  }
}
