/*
 * Carries optional location and timestamp details for an item. Every property defaults to null, so
 * JSON may omit any subset of the five fields.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
