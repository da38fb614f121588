/*
 * Draws the map markers for the followed-weather screen. When both the current weather and the
 * current location are known, it places a marker labelled with the current location and its
 * temperature. It then places one marker for each followed place at that place's coordinates, with
 * its temperature, its weather icon from state.getLeadingIcon and its own background colour.
 */
package com.garderia.weatherui.weatherfollowlist

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garderia.core.R
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.util.toColor
import com.garderia.map.component.CustomMapMarker
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState

internal class WeatherFollowListContentLambda(
  private val state: WeatherFollowListState,
  private val color: AgriFarmerColor,
  private val context: Context,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The current location marker is only shown once the current weather is known
    state.currentWeather?.let { currentWeather ->
      val dailyList = currentWeather.weatherList.dateWeatherList.firstOrNull()
      // The temperature comes from the current hour of the first day in the list. If that list is
      // empty, the temperature is null.
      val temperature = dailyList?.currentHourWeather?.temperature
      state.currentLocation?.let { latLng ->
        MarkerComposable(state = MarkerState(position = latLng)) {
          // A null temperature is skipped, leaving only the location label.
          CustomMapMarker(title = stringResource(id = R.string.current_location) + (temperature?.let { " " + it + "  \u0e4dc" } ?: ""), color = color.blue400)
        }
      }
    }
    // Null entries in the list get no marker. If the whole list is null, only the current-location
    // marker can appear.
    state.weatherFollowDetailList?.map { followDetail ->
      followDetail?.let {
        // Both coordinates must be set. If either is null, the `!!` throws NullPointerException
        // and the composition fails.
        val latLng = LatLng(followDetail.latitude!!, followDetail.longitude!!)
        // With zIndex 1f, the followed-place markers are drawn above the current-location marker,
        // which uses the default zIndex of 0.
        MarkerComposable(state = MarkerState(position = latLng), zIndex = 1f) {
          CustomMapMarker(title = "${followDetail.temperature}  \u0e4dc", icon1 = state.getLeadingIcon(context, followDetail.weatherImage), color = followDetail.weatherBackgroundColor.toColor())
        }
      }
    }
  }
}
