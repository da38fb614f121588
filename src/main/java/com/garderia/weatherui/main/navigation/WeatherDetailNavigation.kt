/*
 * Registers the weather detail destination under a fixed route and adds a NavController extension
 * that navigates to it. When the destination composes, it obtains its own Hilt view model, reads
 * the display type from the shared view model passed in by the graph builder, and derives today's
 * entry from the forecast list. It then seeds the detail view model through initState, records a
 * screen-view event and renders the screen. The screen receives the view model's event handler and
 * event stream, plus the caller's navigation callback.
 */
package com.garderia.weatherui.main.navigation

import android.util.Log
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.garderia.weatherui.main.weatherdetail.WeatherDetailScreen
import com.garderia.weatherui.main.weatherdetail.WeatherDetailViewModel
import com.garderia.weatherui.shared.WeatherSharedViewModel

internal const val weatherDetailRoute = "weather_detail_route"

/**
 * A null navOptions navigates with the controller's default options.
 */
internal fun NavController.navigateToWeatherDetail(navOptions: NavOptions? = null) {
    this.navigate(weatherDetailRoute, navOptions)
}

internal fun NavGraphBuilder.weatherDetailScreen(
    weatherSharedViewModel: WeatherSharedViewModel,
    navigationEvent: (WeatherDetailNavigationEvent) -> Unit,
) {
    composable(route = weatherDetailRoute) {
        val viewModel = hiltViewModel<WeatherDetailViewModel>()
        Log.d("weatherDetail",weatherSharedViewModel.weather.toString())
        Log.d("weatherDetail type",weatherSharedViewModel.weatherDisplayType.toString())
        val uiState by viewModel.uiState.collectAsState()
        val weatherDisplayType = weatherSharedViewModel.weatherDisplayType
        val dateWeatherList = weatherDisplayType?.weatherForeCast?.weatherList
        // getOrNull gives a null selection, not an exception, when todayIndex is out of range; for
        // example, with three entries and todayIndex 5 the result is null.
        val dateWeather = weatherDisplayType?.weatherForeCast?.let {
            dateWeatherList?.dateWeatherList?.getOrNull(it.todayIndex)
        }
        // This runs on every recomposition and passes the collected state overlaid with the shared
        // values. With no forecast, todayIndex becomes 0, the list and selection are null, and the
        // type defaults to CurrentLocation.
        viewModel.initState(
            uiState.copy(
                todayIndex = weatherDisplayType?.weatherForeCast?.todayIndex ?: 0,
                dateWeatherList = dateWeatherList?.dateWeatherList,
                dateWeatherSelect = dateWeather,
                weatherDisplayType = weatherDisplayType ?: WeatherDisplayType.CurrentLocation(),
            )
        )
        TrackScreenViewEvent(
            screenName = "weather_detail"
        )
        WeatherDetailScreen(
            onEvent = viewModel::onEvent,
            state = uiState,
            uiEvent = viewModel.uiEvent,
            navigationEvent = navigationEvent
        )
    }
}
