/*
 * Defines a closed set of one-off events for the weather follow-list screen: three navigate, one
 * opens a privacy notice, and one hands over the current weather. Because the class is sealed, a
 * `when` over these events can be exhaustive.
 */
package com.garderia.weatherui.weatherfollowlist

import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType

sealed class WeatherFollowListUiEvent {

    /**
     * currentWeather may be null. clearBackStack is only carried along; the receiver decides what
     * to do with it.
     */
    data class NavigateToCreateWeatherFollow(
        val weatherFollowDisplayType: WeatherFollowDisplayType,
        val currentWeather: WeatherForecastData?,
        val clearBackStack: Boolean
    ) : WeatherFollowListUiEvent()

    data class NavigateToWeatherDetail(val weatherDisplayType: WeatherDisplayType) :
        WeatherFollowListUiEvent()

    data class OnSetCurrentWeather(val currentWeather: WeatherForecastData?) :
        WeatherFollowListUiEvent()

    /**
     * This is an object because it carries no data, so one shared instance serves every emission.
     */
    object NavigateToRegisterFlow : WeatherFollowListUiEvent()

    data class OpenPrivacyNotice(val pdpaType: PDPAType) : WeatherFollowListUiEvent()

}
