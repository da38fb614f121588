/*
 * Moshi model for one timeline activity entry. Each snake_case JSON key maps to a camelCase
 * property, and the answer key holds nested TimelineDailyAnswerResponse items.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.Json

/**
 * minDate, maxDate and answerDate are kept as raw strings, not parsed dates. Non-nullable
 * properties such as activityId and activityUserType have no defaults. isEditable is the only
 * property with a default, which is null. The other nullable properties accept null but still have
 * no default.
 */
data class TimelineDailyActivityResponse(
    @Json(name = "min_date")
    val minDate: String,
    @Json(name = "max_date")
    val maxDate: String,
    @Json(name = "activity_id")
    val activityId: Int,
    @Json(name = "activity_status_id")
    val activityStatusId: Int,
    @Json(name = "activity_title")
    val activityTitle: String,
    @Json(name = "activity_img")
    val activityImg: String,
    @Json(name = "index")
    val index: Int,
    @Json(name = "activity_user_type")
    val activityUserType: List<String>,
    @Json(name = "delay_date_count")
    val delayDateCount: Int,
    @Json(name = "farmer_to_company_id")
    val farmerToCompanyId: Int?,
    @Json(name = "is_editable")
    val isEditable: Boolean? = null,
    @Json(name = "farmer_id")
    val farmerId: String?,
    @Json(name = "activity_sub_title")
    val activitySubTitle: String?,
    @Json(name = "answer")
    val answer: List<TimelineDailyAnswerResponse>?,
    @Json(name = "answer_date")
    val answerDate: String?
)
