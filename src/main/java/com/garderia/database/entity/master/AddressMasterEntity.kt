/*
 * Describes an address master record that Moshi maps to and from a JSON object, renaming
 * snake_case keys through @Json and giving every property a default.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take these defaults, so a record without created_by gets createdBy "system" and one
 * without deleted stays not deleted.
 */
@JsonClass(generateAdapter = true)
data class AddressMasterEntity(
    val id: Int? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "district") val district: String? = null,
    @Json(name = "subdistrict") val subDistrict: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "deleted") val deleted: Boolean = false,
    @Json(name = "created_date") val createdDate: String = "",
    @Json(name = "updated_date") val updatedDate: String = "",
    @Json(name = "created_by") val createdBy: String = "system"
)
