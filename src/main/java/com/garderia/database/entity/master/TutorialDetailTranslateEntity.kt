/*
 * Holds one translated text for a tutorial detail as decoded from JSON, with snake_case keys
 * mapped to camelCase properties through the @Json names.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id has no default, so JSON without it cannot be decoded; absent optional fields become null
 * and deleted becomes false.
 */
@JsonClass(generateAdapter = true)
data class TutorialDetailTranslateEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "attribute") val attribute: String? = null,
    @Json(name = "language_id") val languageId: Int? = null,
    @Json(name = "translation") val translation: String? = null,
    @Json(name = "tutorial_detail_id") val tutorialDetailId: Int? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false
)
