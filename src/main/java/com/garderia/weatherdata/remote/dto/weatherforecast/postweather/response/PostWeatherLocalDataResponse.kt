/*
 * Models a response that pairs a table name with its list of Weather entries.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostWeatherLocalDataResponse(
    @Json(name = "table_name")
    val tableName: String,
    @Json(name = "data")
    val data: List<Weather>
)
