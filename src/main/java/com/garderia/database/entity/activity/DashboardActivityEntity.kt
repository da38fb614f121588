/*
 * Holds one dashboard activity entry as Moshi reads it, including its nested list of
 * DashboardAnswerEntity items. Properties without defaults must appear in the JSON, while id and
 * isEditable may be left out and then stay null.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id has no Json annotation, so it is bound to the JSON key named id.
 */
@JsonClass(generateAdapter = true)
data class DashboardActivityEntity(
    val id:Int? = null,
    @Json(name = "activity_id")  val activityId: Int,
    @Json(name = "activity_status_id")  val activityStatusId: Int,
    @Json(name = "answer")  val answer: List<DashboardAnswerEntity>,
    @Json(name = "answer_date")  val answerDate: String?,
    @Json(name = "best_date") val bestDate: String,
    @Json(name = "delay_date_count") val delayDateCount: Int,
    @Json(name = "farmer_to_company_id") val farmerToCompanyId: Int?,
    @Json(name = "farmer_id") val farmerId: String?,
    @Json(name = "is_editable") val isEditable: Boolean? = null,
    @Json(name = "index") val index: Int,
    @Json(name = "field_crop_id") val fieldCropId:Int,
)
