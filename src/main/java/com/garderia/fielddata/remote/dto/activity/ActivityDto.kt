/*
 * Moshi model of one activity in a timeline; every property is non-null, so parsing fails if any
 * of the ten keys is missing or null.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi codegen build ActivityDtoJsonAdapter instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class ActivityDto(
    @Json(name = "activity_id")
    val activityId: Int,
    @Json(name = "activity_status_id")
    val activityStatusId: Int,
    @Json(name = "activity_title")
    val activityTitle: String,
    @Json(name = "activity_user_type")
    val activityUserType: List<String>,
    @Json(name = "answer")
    val answerDto: List<AnswerDto>,
    @Json(name = "answer_date")
    val answerDate: String,
    @Json(name = "delay_date_count")
    val delayDateCount: Int,
    @Json(name = "index")
    val index: Int,
    @Json(name = "max_date")
    val maxDate: String,
    @Json(name = "min_date")
    val minDate: String
)
