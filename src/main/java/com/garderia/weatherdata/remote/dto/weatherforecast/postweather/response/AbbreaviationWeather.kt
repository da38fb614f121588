/*
 * Holds one day's weather summary read from JSON. It has six required Double readings mapped from
 * snake_case keys and an optional weather_detail_id that stays null when the key is absent or
 * null.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbbreaviationWeather(
    @Json(name="avg_wind_speed")
    val avgWindSpeed: Double,
    @Json(name = "max_temperature")
    val maxTemperature: Double,
    @Json(name = "min_temperature")
    val minTemperature: Double,
    @Json(name = "total_precipitation")
    val totalPrecipitation: Double,
    @Json(name = "relative_humidity")
    val relativeHumidity: Double,
    @Json(name = "temperature")
    val temperature: Double,
    @Json(name = "weather_detail_id")
    val weatherDetailId: Int?
)
