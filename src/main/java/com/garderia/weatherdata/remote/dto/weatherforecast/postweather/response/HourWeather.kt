/*
 * Holds one hour's weather readings, decoded from a JSON object whose snake_case keys map onto
 * these properties.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except weatherDetailId is non-null, so its key must be present and non-null in
 * the JSON.
 */
@JsonClass(generateAdapter = true)
data class HourWeather(
    @Json(name = "max_temperature")
    val maxTemperature: Double,

    @Json(name = "min_temperature")
    val minTemperature: Double,

    @Json(name = "temperature")
    val temperature: Double,

    @Json(name = "hour")
    val hour: String,

    @Json(name = "total_precipitation")
    val totalPrecipitation: Double,

    @Json(name = "wind_speed")
    val windSpeed: Double,

    @Json(name = "relative_humidity")
    val relativeHumidity: Double,

    @Json(name = "weather_detail_id")
    val weatherDetailId: Int?
)
