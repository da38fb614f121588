/*
 * One date's forecast: a required AbbreaviationWeather summary, the date kept as an unparsed
 * string, and a required HourWeather list.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateWeather(
    @Json(name = "abbreaviation_weather")
    val abbreaviationWeather: AbbreaviationWeather,
    @Json(name = "date")
    val date: String,
    @Json(name = "hour_weather_list")
    val hourWeatherList: List<HourWeather>
)
