package com.garderia.weatherui.main.navigation

import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType

/**
 * Closed set of navigation requests that the weather detail screen passes to its host through the
 * navigationEvent callback. The host must handle each case, and only some cases carry data.
 */
internal sealed class WeatherDetailNavigationEvent {
    object OnNavigateToRegisterFlow : WeatherDetailNavigationEvent()
    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) : WeatherDetailNavigationEvent()
    data class OnNavigateToTutorialFlow(val id: Int) : WeatherDetailNavigationEvent()
    /**
     * Carries the follow outcome and whether the follow list is empty. The display type and
     * forecast are nullable, so navigating up can report neither.
     */
    data class OnNavigateUp(
        val checkSuccessFollowedWeather: Boolean,
        val weatherFollowListEmpty: Boolean,
        val weatherFollowDisplayType: WeatherFollowDisplayType?,
        val currentWeather: WeatherForecastData?,
    ) : WeatherDetailNavigationEvent()
}
