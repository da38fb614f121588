/*
 * Navigation requests that the destination's caller supplies as a callback to
 * WeatherLocationScreen, which leaves it to the host graph to act on each case. The two cases with
 * no data are singleton objects, and the others are data classes.
 */
package com.garderia.weatherui.location.navigation

import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType

sealed class WeatherLocationNavigationEvent{
    object OnNavigateToWeatherFollowList : WeatherLocationNavigationEvent()
    data class OnNavigateToTutorialFlow(val id: Int) : WeatherLocationNavigationEvent()
    data class OnNavigateToWeatherDetail(val weatherDisplayType: WeatherDisplayType) : WeatherLocationNavigationEvent()
    data class OnSetCurrentWeather(val currentWeather: WeatherForecastData?) : WeatherLocationNavigationEvent()
    object OnNavigateUp : WeatherLocationNavigationEvent()
    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) : WeatherLocationNavigationEvent()
}
