/*
 * Holds the list found under the JSON key "date_weather_list", one DateWeather per entry.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherList(
    @Json(name = "date_weather_list")
    val dateWeatherList: List<DateWeather>
)
