/*
 * Sealed set of one-off outputs for the weather detail screen: leave it, start registration, or
 * open a privacy notice.
 */
package com.garderia.weatherui.main.weatherdetail

import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType

sealed class WeatherDetailUiEvent {
    /**
     * Both flags are required, while display type and current weather are optional and default to
     * null.
     */
    data class NavigateUp(
        val checkSuccessFollowedWeather: Boolean,
        val weatherFollowListEmpty: Boolean,
        val weatherFollowDisplayType: WeatherFollowDisplayType?=null,
        val currentWeather: WeatherForecastData?=null
    ): WeatherDetailUiEvent()

    object NavigateToRegisterFlow: WeatherDetailUiEvent()

    data class OpenPrivacyNotice(val pdpaType: PDPAType): WeatherDetailUiEvent()
}
