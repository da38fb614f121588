/*
 * Holds one activity entry from the dashboard response, with dates kept as raw strings, so they
 * are not parsed here.
 */
package com.garderia.mainpagedata.remote.dashboard.response

import com.squareup.moshi.Json

/**
 * activityId, activityStatusId, delayDateCount and index are non-null with no default. The
 * answers, dates, farmer ids and isEditable may be null, and isEditable falls back to null when
 * the key is absent.
 */
data class DashBoardActivityResponse(
    @Json(name = "activity_id")
    val activityId: Int,
    @Json(name = "activity_status_id")
    val activityStatusId: Int,
    @Json(name = "answer")
    val answer: List<DashboardAnswerResponse>?,
    @Json(name = "answer_date")
    val answerDate: String?,
    @Json(name = "best_date")
    val bestDate: String?,
    @Json(name = "delay_date_count")
    val delayDateCount: Int,
    @Json(name = "farmer_to_company_id")
    val farmerToCompanyId: Int?,
    @Json(name = "farmer_id")
    val farmerId: String?,
    @Json(name = "is_editable")
    val isEditable: Boolean?=null,
    @Json(name = "index")
    val index: Int,
)
