/*
 * Wraps a WeatherResponse payload with its ids, string timestamps and a deleted flag, all mapped
 * from snake_case JSON keys.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and data are non-null with no default, so reading JSON that lacks them fails; the last three
 * properties take their defaults when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class WeatherEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "data") val data: WeatherResponse,
    @Json(name = "farmer_id") val farmerId: String?,
    @Json(name = "field_crop_id") val fieldCropId: Int?,
    @Json(name = "weather_follow_id") val weatherFollowId: Int?,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean? = false
)
