package com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One followed location as the server returns it, with the keys of the weather_follow table. id,
 * name and the coordinates are required; deleted defaults to false when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class WeatherFollowResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "farmer_id") val farmerId: String? = null,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false,
    @Json(name = "address_master_id") val addressMasterId: Int? = null
)
