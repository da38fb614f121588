/*
 * Holds one activity group read from JSON: a list of activities, two dates kept as raw strings,
 * and an index.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralActivity(
    @Json(name = "activity_list") val activityDtoList: List<ActivityDto>,
    @Json(name = "answer_date")val answerDate: String,
    @Json(name = "best_date") val bestDate: String,
    @Json(name = "index") val index: Int
)
