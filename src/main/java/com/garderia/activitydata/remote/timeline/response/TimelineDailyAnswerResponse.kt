/*
 * Moshi model for one answer inside a timeline activity. It holds answer strings, their ids,
 * question details and optional picture answers.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi codegen build this class's adapter at compile time. hash is the
 * only non-nullable property, and pictureAnswers is a var, so it can be reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class TimelineDailyAnswerResponse(
    @Json(name = "answer")
    val answer: List<String>?,
    @Json(name = "answer_type_id")
    val answerTypeId: Int?=null,
    @Json(name = "hash")
    val hash: String,
    @Json(name = "question_title")
    val questionTitle: String?=null,
    @Json(name = "question_id")
    val questionId: Int?=null,
    @Json(name = "answer_id")
    val answerId: List<Int>?,
    @Json(name = "picture_answers")
    var pictureAnswers: List<PictureAnswerResponse>?=null,
)
