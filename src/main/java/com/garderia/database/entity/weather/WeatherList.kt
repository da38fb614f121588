/*
 * Wraps the list of dated weather entries read from JSON key date_weather_list.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherList(

    @Json(name = "date_weather_list")
    val dateWeatherList: List<DateWeatherList>,

    )
