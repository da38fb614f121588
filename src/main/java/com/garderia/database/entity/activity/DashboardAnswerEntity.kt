/*
 * Declares the answer record nested in a dashboard activity, with Moshi mapping each property to
 * its snake_case JSON key.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only pictureAnswers has a default, so picture_answers may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class DashboardAnswerEntity(
    @Json(name = "answer")
    val answer: List<String>,
    @Json(name = "answer_id")
    val answerId: List<Int>,
    @Json(name = "answer_type_id")
    val answerTypeId: Int,
    @Json(name = "hash")
    val hash: String,
    @Json(name = "question_id")
    val questionId: Int,
    @Json(name = "question_title")
    val questionTitle: String?,
    @Json(name = "picture_answers")
    val pictureAnswers: List<PictureAnswerEntity>? = null,
)
