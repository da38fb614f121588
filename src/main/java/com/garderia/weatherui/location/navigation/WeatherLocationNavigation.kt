/*
 * Registers the weather location destination in a navigation graph and adds a NavController
 * extension that opens it by route. When the destination is shown, it records a screen view and
 * then displays the screen with the shared view model. A place picked on the map is passed on to
 * that view model as a location built from its latitude and longitude.
 */
package com.garderia.weatherui.location.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
import com.garderia.weatherui.location.WeatherLocationScreen
import com.garderia.weatherui.shared.WeatherSharedViewModel

/**
 * Used both to navigate and to register the destination, so the two must match for navigation to
 * reach this screen.
 */
internal const val weatherLocationRoute = "weather_location_route"

fun NavController.navigateToWeatherLocation(navOptions: NavOptions? = null) {
    navigate(weatherLocationRoute, navOptions)
}

fun NavGraphBuilder.weatherLocationScreen(
    weatherSharedViewModel: WeatherSharedViewModel,
    event: (WeatherLocationNavigationEvent) -> Unit,
) {
    composable(route = weatherLocationRoute) {
        TrackScreenViewEvent(screenName = "weather_follow")
        WeatherLocationScreen(
            weatherSharedViewModel = weatherSharedViewModel,
            navigationEvent = event,
            onSelectPlace = { latLng ->
                weatherSharedViewModel.setCurrentWeatherFollowDisplayType(
                    WeatherFollowDisplayType.SelectLocation(latLng.latitude, latLng.longitude)
                )
            }
        )
    }
}
