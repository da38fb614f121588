/*
 * Lazy list item for the main page weather area: it shows today's weather card when forecast data
 * exists, then the weather follow card when a location is known, and always ends with a 32 dp gap.
 */
package com.garderia.mainpageui.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper

internal class MainPageScreenContentWeatherItem(
    private val uiState: MainPageState,
    private val analyticsHelper: AnalyticsHelper,
    private val onEvent: (MainPageEvent) -> Unit,
    private val allLocationPermissionsGranted: Boolean
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        if (uiState.currentWeather != null) {
            // The card needs a non-empty dateWeatherList; a null anywhere in the chain counts as
            // size 0 and skips the card.
            if ((uiState.currentWeather?.weatherList?.dateWeatherList?.size ?: 0) > 0) {
                CurrentWeatherCard(
                    title = uiState.currentLocation?.addressString ?: "",
                    state = uiState.currentWeather?.weatherList?.dateWeatherList!![uiState.currentWeather?.todayIndex!!],
                    onClick = remember(analyticsHelper, onEvent) {
                        {
                            // The analytics event is logged before OnClickViewWeather is sent, so
                            // each click writes the log first.
                            analyticsHelper.logEvent(
                                AnalyticsEvent(
                                    type = "weather_count",
                                    extras = listOf(
                                        AnalyticsEvent.Param(
                                            key = "page_in",
                                            value = "weather_card"
                                        )
                                    )
                                )
                            )
                            onEvent(
                                MainPageEvent.OnClickViewWeather
                            )
                        }
                    }
                )
            }
        }
        if (uiState.currentLocation != null) {
            Spacer(modifier = Modifier.height(32.dp))
            WeatherFollowCard(
                state = uiState,
                onEvent = onEvent,
                allLocationPermissionsGranted = allLocationPermissionsGranted
            )
        }
        Spacer(
            modifier = Modifier.height(32.dp)
        )
    }

}
