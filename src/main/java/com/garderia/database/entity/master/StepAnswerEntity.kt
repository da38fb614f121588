/*
 * Holds one step answer record for JSON exchange through Moshi. Every field is nullable with a
 * null default, so a missing key leaves that field null. The exception is deleted, which is
 * non-null and becomes false when absent.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepAnswerEntity(
    val id: Int? = null,

    @Json(name = "answer_id")
    val answerId: Int? = null,

    @Json(name = "display_name")
    val displayName: String? = null,

    @Json(name = "attribute")
    val attribute: String? = null,

    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "group")
    val group: String? = null,

    @Json(name = "is_active")
    val isActive: Boolean? = null,

    @Json(name = "step_question_id")
    val stepQuestionId: Int? = null,

    @Json(name = "create_by")
    val createBy: String? = null,

    @Json(name = "created_date")
    val createdDate: String? = null,

    @Json(name = "updated_date")
    val updatedDate: String? = null,

    @Json(name = "deleted")
    val deleted: Boolean = false
)
