/*
 * Holds an id, name, audit strings and a deleted flag as an immutable value; the Json names map
 * properties to snake_case keys, and generateAdapter has Moshi use a matching adapter class.
 */
package com.garderia.database.entity.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldCropCancelReasonEntity(
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String,
        @Json(name = "create_by") val createBy: String,
        @Json(name = "created_date") val createdDate: String,
        @Json(name = "updated_date") val updatedDate: String,
        @Json(name = "deleted") val deleted: Boolean
)
