/*
 * Closed set of events the weather location UI can raise. Each case carries only the data its
 * handler needs: a map coordinate, a display type, a forecast that may be null, or a privacy
 * notice type.
 */
package com.garderia.weatherui.location

import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.garderia.userdomain.model.PDPAType
import com.google.android.gms.maps.model.LatLng

sealed class WeatherLocationUiEvent {
    data class OnSelectPlace(val latlng: LatLng) : WeatherLocationUiEvent()
    data class NavigateToWeatherDetail(val weatherDisplayType: WeatherDisplayType) : WeatherLocationUiEvent()
    object NavigateToWeatherFollowList: WeatherLocationUiEvent()
    data class OnSetCurrentWeather(val currentWeather: WeatherForecastData?): WeatherLocationUiEvent()
    data class OpenPrivacyNotice(val pdpaType: PDPAType): WeatherLocationUiEvent()
}
