/*
 * Holds one day's summary weather values for JSON. Every field is nullable, so an instance is
 * still built when any of its keys is absent or null.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbbreviationWeather(
    @Json(name = "avg_wind_speed")
    val avgWindSpeed: Double?,
    @Json(name = "min_temperature")
    val minTemperature: Int?,
    @Json(name = "max_temperature")
    val maxTemperature: Int?,
    @Json(name = "total_precipitation")
    val totalPrecipitation: Int?,
    @Json(name = "relative_humidity")
    val relativeHumidity: Int?,
    @Json(name = "weather_detail_id")
    val weatherDetailId: Int?,
    @Json(name = "temperature")
    val temperature: Int?
)
