/*
 * Turns UI events into page navigation events and passes each one to the callback it is given. As
 * a FlowCollector it is meant to be handed to a flow's collect, so emit runs once for each event,
 * in the order they arrive. Each handled event maps to one navigation event and carries its
 * payload fields across unchanged.
 */
package com.garderia.weatherui.weatherfollowlist

import com.garderia.weatherui.weatherfollowlist.navigation.WeatherFollowListPageNavigationEvent

import kotlinx.coroutines.flow.FlowCollector

internal class WeatherFollowListNavigationCollector(
    private val onNavCallback: (WeatherFollowListPageNavigationEvent) -> Unit,
) : FlowCollector<WeatherFollowListUiEvent> {
    override suspend fun emit(value: WeatherFollowListUiEvent) {
        when (value) {
            is WeatherFollowListUiEvent.NavigateToCreateWeatherFollow -> {
                // The display type, current weather and clearBackStack flag are copied as they
                // are, so any back-stack choice belongs to the callback's handler.
                onNavCallback(
                    WeatherFollowListPageNavigationEvent.OnNavigateToCreateWeatherFollow(
                        weatherFollowDisplayType = value.weatherFollowDisplayType,
                        currentWeather = value.currentWeather,
                        clearBackStack = value.clearBackStack,
                    ),
                )
            }

            is WeatherFollowListUiEvent.NavigateToWeatherDetail -> {
                onNavCallback(
                    WeatherFollowListPageNavigationEvent.OnNavigateToWeatherDetail(
                        weatherDisplayType = value.weatherDisplayType,
                    ),
                )
            }

            is WeatherFollowListUiEvent.NavigateToRegisterFlow -> {
                // Starting the register flow carries no data, so the same event object is sent
                // each time.
                onNavCallback(
                    WeatherFollowListPageNavigationEvent.OnNavigateToRegisterFlow,
                )
            }

            is WeatherFollowListUiEvent.OpenPrivacyNotice -> {
                onNavCallback(
                    WeatherFollowListPageNavigationEvent.OnNavigateToPrivacyNotice(
                        pdpaType = value.pdpaType,
                    ),
                )
            }

            is WeatherFollowListUiEvent.OnSetCurrentWeather -> {
                // Setting the current weather is not a screen change, but it still goes through
                // the same navigation callback.
                onNavCallback(
                    WeatherFollowListPageNavigationEvent.OnSetCurrentWeather(value.currentWeather),
                )
            }
        }
    }
}
