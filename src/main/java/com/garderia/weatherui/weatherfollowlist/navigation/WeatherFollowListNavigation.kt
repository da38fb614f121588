/*
 * Registers the follow-list destination in a navigation graph and adds a NavController extension
 * that reaches it by a fixed route. The composable gets a Hilt-provided view model and records a
 * screen view. It then passes the view model's state, event stream and handler to the screen,
 * along with the caller's navigation callback.
 */
package com.garderia.weatherui.weatherfollowlist.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListScreen
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListViewModel

/**
 * The navigate call and the composable registration both use this string. They must match, or
 * navigation will not resolve.
 */
internal const val weatherFollowListPageRoute = "weather_follow_list_page_route"

internal fun NavController.navigateToWeatherFollowList(navOptions: NavOptions? = null) {
    this.navigate(weatherFollowListPageRoute, navOptions)
}

internal fun NavGraphBuilder.weatherFollowListScreen(event: (WeatherFollowListPageNavigationEvent) -> Unit) {
    composable(weatherFollowListPageRoute) {
        val viewModel = hiltViewModel<WeatherFollowListViewModel>()

        // The analytics screen name is set on its own, separate from the route string.
        TrackScreenViewEvent(screenName = "weather_list")
        WeatherFollowListScreen(
            state = viewModel.state,
            uiEvent = viewModel.uiEvent,
            onEvent = viewModel::onEvent,
            navigationEvent = event
        )
    }
}
