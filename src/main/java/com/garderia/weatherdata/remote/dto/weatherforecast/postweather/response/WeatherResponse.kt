/*
 * Holds a decoded response with an integer "today_index" and a nested "weather_list", both
 * required.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherResponse(
  @Json(name = "today_index")

  val todayIndex: Int,
  @Json(name = "weather_list")

  val weatherList: WeatherList
)
