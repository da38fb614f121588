/*
 * Holds optional location and timestamp details, with coordinates read as Double and dates left as
 * strings.
 */
package com.garderia.mainpagedata.remote.dashboard.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an empty JSON object parses to an instance with all five
 * fields null.
 */
@JsonClass(generateAdapter = true)
data class MetadataResponse(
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
