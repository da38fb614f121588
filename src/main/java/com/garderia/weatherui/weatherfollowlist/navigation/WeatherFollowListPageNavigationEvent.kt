package com.garderia.weatherui.weatherfollowlist.navigation

import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType

/**
 * Events the follow-list page hands up to the navigation host. OnSetCurrentWeather does not open a
 * page; it only passes the loaded current weather to the shared view model.
 */
sealed class WeatherFollowListPageNavigationEvent {
    object OnNavigateUp : WeatherFollowListPageNavigationEvent()
    data class OnNavigateToCreateWeatherFollow(
        val weatherFollowDisplayType: WeatherFollowDisplayType,
        val currentWeather: WeatherForecastData?,
        val clearBackStack: Boolean,
    ) : WeatherFollowListPageNavigationEvent()
    data class OnNavigateToWeatherDetail(val weatherDisplayType: WeatherDisplayType) : WeatherFollowListPageNavigationEvent()
    object OnNavigateToRegisterFlow : WeatherFollowListPageNavigationEvent()
    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) : WeatherFollowListPageNavigationEvent()
    data class OnSetCurrentWeather(val currentWeather: WeatherForecastData?) : WeatherFollowListPageNavigationEvent()
}
