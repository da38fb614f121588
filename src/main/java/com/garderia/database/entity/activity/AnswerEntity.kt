/*
 * Describes one answer record as Moshi reads and writes it, with each property bound to a
 * snake_case JSON key. Only image, nextQuestionId and score may be null, and the date fields stay
 * as unparsed strings.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the AnswerEntityJsonAdapter class in this package for this
 * type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class AnswerEntity(
    @Json(name = "create_by") val createBy: String,
    @Json(name = "created_date") val createdDate: String,
    @Json(name = "deleted") val deleted: Boolean,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "id") val id: Int,
    @Json(name = "image") val image: String?,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "next_question_id") val nextQuestionId: Int?,
    @Json(name = "question_id") val questionId: Int,
    @Json(name = "score") val score: Int?,
    @Json(name = "updated_date") val updatedDate: String
)
