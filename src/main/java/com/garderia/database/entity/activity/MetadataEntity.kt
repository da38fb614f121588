/*
 * Holds optional location and timestamp details read from JSON. Each property defaults to null, so
 * any subset of the five keys can be absent.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataEntity(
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
