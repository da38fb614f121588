/*
 * Describes a followed weather location, with JSON keys mapped by @Json;
 * WeatherFollowEntityJsonAdapter reads and writes it.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * deleted defaults to false, not null, so a missing key and an explicit null yield different
 * values.
 */
@JsonClass(generateAdapter = true)
data class WeatherFollowEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "farmer_id") val farmerId: String?,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean? = false,
    @Json(name = "address_master_id") val addressMasterId: Int? = null
)
