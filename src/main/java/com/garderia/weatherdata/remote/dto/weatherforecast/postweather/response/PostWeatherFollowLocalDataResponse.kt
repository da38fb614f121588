/*
 * Models a response that carries a table name and its list of WeatherFollowResponse rows; both are
 * required when decoded from JSON.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.response.WeatherFollowResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostWeatherFollowLocalDataResponse(
    @Json(name = "table_name")
    val tableName: String,
    @Json(name = "data")
    val data: List<WeatherFollowResponse>
)
