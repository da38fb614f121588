/*
 * Carries location and timestamps for a picture answer; all fields are nullable, default to null,
 * and map to explicit snake_case JSON keys.
 */
package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataRequest(
    @Json(name = "address_description")
    val addressDescription: String? = null,

    @Json(name = "created_date")
    val createdDate: String? = null,

    @Json(name = "latitude")
    val latitude: Double? = null,

    @Json(name = "longitude")
    val longitude: Double? = null,

    @Json(name = "updated_date")
    val updatedDate: String? = null
)
