/*
 * Holds the weather image string and the integer temperature, read from weather_img and
 * weather_temp.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Weather(
    @Json(name = "weather_img")
    val weatherImg: String,
    @Json(name = "weather_temp")
    val weatherTemp: Int
)
