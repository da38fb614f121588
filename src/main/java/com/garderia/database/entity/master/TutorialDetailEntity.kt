/*
 * Holds one tutorial detail record read from and written to JSON. Each property maps to a
 * snake_case key, and every field except id is optional.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id has no default, so an object without it cannot be built. deleted falls back to false
 * rather than null.
 */
@JsonClass(generateAdapter = true)
data class TutorialDetailEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String? = null,
    @Json(name = "sub_title") val subTitle: String? = null,
    @Json(name = "image_key") val imageKey: String? = null,
    @Json(name = "index") val index: Int? = null,
    @Json(name = "total_page") val totalPage: Int? = null,
    @Json(name = "tutorial_id") val tutorialId: Int? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false
)
