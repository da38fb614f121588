/*
 * Describes one date's weather as a summary plus a list of hourly entries, with all three fields
 * required and non-null.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateWeatherList(
    @Json(name = "date")
    val date: String,
    @Json(name = "abbreaviation_weather")
    val abbreviationWeather: AbbreviationWeather,
    @Json(name = "hour_weather_list")
    val hourWeatherList: List<HourWeatherList>
)
