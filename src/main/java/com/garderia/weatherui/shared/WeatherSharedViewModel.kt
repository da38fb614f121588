/*
 * Keeps the selected weather forecast, header display type and follow display type as Compose
 * snapshot state in a Hilt-provided ViewModel, so composables sharing one instance read the same
 * values and recompose when they change. All three start as null.
 */
package com.garderia.weatherui.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WeatherSharedViewModel @Inject constructor() : ViewModel() {

    /**
     * Its only writer is setCurrentWeatherDisplayType, which takes a non-null value, so once set
     * it cannot go back to null.
     */
    var weatherDisplayType: WeatherDisplayType? by mutableStateOf(
        null
    )
        private set

    /**
     * setCurrentWeather accepts null, so callers can clear the forecast.
     */
    var weather: WeatherForecastData? by mutableStateOf(
        null
    )
        private set

    /**
     * Its setter is public, so it can also be assigned directly.
     */
    var weatherFollowDisplayType: WeatherFollowDisplayType? by mutableStateOf(null)

    fun setCurrentWeather(currentWeather: WeatherForecastData?){
        this.weather = currentWeather
    }

    fun setCurrentWeatherDisplayType(weatherDisplayType: WeatherDisplayType){
        this.weatherDisplayType = weatherDisplayType
    }

    fun setCurrentWeatherFollowDisplayType(weatherFollowDisplayType: WeatherFollowDisplayType){
        this.weatherFollowDisplayType = weatherFollowDisplayType
    }
}
