/*
 * Holds one answered question inside a dashboard activity, with its answer text, answer ids, type,
 * hash and optional pictures.
 */
package com.garderia.mainpagedata.remote.dashboard.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * pictureAnswers is the only var, so it can be replaced after parsing, and it stays null when the
 * key is missing.
 */
@JsonClass(generateAdapter = true)
data class DashboardAnswerResponse(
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
    var pictureAnswers: List<PictureAnswerResponse>? = null,


)
