/*
 * Moshi model of one answer within an activity; all four keys are required and non-null when
 * parsed.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerDto (
    @Json(name = "answer")
    val answer: String,
    @Json(name = "answer_type_id")
    val answerTypeId: Int,

    @Json(name = "hash")
    val hash: String,
    @Json(name = "question_title")
    val questionTitle : String
)
