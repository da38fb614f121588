/*
 * Holds a tutorial's metadata as decoded from JSON, mapping snake_case keys to camelCase
 * properties through the @Json names.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id must be supplied. Every other field defaults to null except deleted, which defaults to
 * false; because isActive is nullable, a missing flag stays distinct from false.
 */
@JsonClass(generateAdapter = true)
data class TutorialEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String? = null,
    @Json(name = "platform_master_id") val platformMasterId: Int? = null,
    @Json(name = "version") val version: String? = null,
    @Json(name = "image_key") val imageKey: String? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false
)
