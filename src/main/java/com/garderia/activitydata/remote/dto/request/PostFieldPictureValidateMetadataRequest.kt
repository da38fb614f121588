/*
 * Request body holding a picture's creation and update dates as strings and its latitude and
 * longitude, all four required under snake_case JSON keys.
 */
package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldPictureValidateMetadataRequest(
    @Json(name = "created_date")
    val createdDate: String,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "updated_date")
    val updatedDate: String
)
