/*
 * Holds one named field status row that is exchanged as JSON with snake_case keys through Moshi,
 * with deleted defaulting to false.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi code generation for an adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class FieldStatusEntity(

    val id: Int? = null,
    @Json(name = "name") val name: String? = null,

    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,

    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false
)
