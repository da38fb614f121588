/*
 * Carries eight optional values read from and written to JSON under snake_case keys, with
 * HourWeatherListJsonAdapter doing the conversion.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has no default, so a key missing from the JSON, or holding null,
 * becomes null here.
 */
@JsonClass(generateAdapter = true)
data class HourWeatherList(
    @Json(name = "min_temperature") val minTemperature: Int?,
    @Json(name = "max_temperature") val maxTemperature: Int?,
    @Json(name = "temperature") val temperature: Int?,
    @Json(name = "total_precipitation") val totalPrecipitation: Int?,
    @Json(name = "hour") val hour: String?,
    @Json(name = "wind_speed") val windSpeed: Double?,
    @Json(name = "relative_humidity") val relativeHumidity: Int?,
    @Json(name = "weather_detail_id") val weatherDetailId: Int?
)
