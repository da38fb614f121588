/*
 * Holds one weather record under the JSON keys its @Json annotations name: the nested
 * WeatherResponse under "data", nullable farmer, field crop and follow ids, a required id and
 * audit strings, and a deleted flag that defaults to false.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Weather(
    @Json(name = "data")
    val weatherResponse: WeatherResponse,
    @Json(name = "farmer_id")
    val farmerId: String?,
    @Json(name = "field_crop_id")
    val fieldCropId: Int?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "weather_follow_id")
    val weatherFollowId: Int?,
    @Json(name = "deleted")
    val deleted: Boolean = false,
    @Json(name = "create_by")
    val createBy: String,
    @Json(name = "created_date")
    val createdDate: String,
    @Json(name = "updated_date")
    val updatedDate: String
)
