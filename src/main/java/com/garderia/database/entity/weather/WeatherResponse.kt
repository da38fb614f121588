/*
 * Top-level weather payload: an optional dated weather list plus an optional today_index integer.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherResponse(

    @Json(name = "weather_list")
    val weatherList: WeatherList?,

    @Json(name = "today_index")
    val todayIndex: Int?
)
