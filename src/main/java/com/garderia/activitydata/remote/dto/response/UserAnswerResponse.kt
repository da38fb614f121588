/*
 * Describes one user answer as it is read from JSON by Moshi, mapping each snake_case key to a
 * property through @Json. Only answer, answerId, farmerId and farmerToCompanyId are nullable, and
 * they default to null.
 */
package com.garderia.activitydata.remote.dto.response

import com.squareup.moshi.Json

/**
 * Dates and hash stay as raw strings, and no parsing or checking is done here.
 */
data class UserAnswerResponse(
    @Json(name = "activity_id")
    val activityId: Int,
    @Json(name = "answer")
    val answer: String? = null,
    @Json(name = "answer_id")
    val answerId: List<Int>? = null,
    @Json(name = "create_by")
    val createBy: String,
    @Json(name = "created_date")
    val createdDate: String,
    @Json(name = "deleted")
    val deleted: Boolean,
    @Json(name = "farmer_id")
    val farmerId: String? = null,
    @Json(name = "farmer_to_company_id")
    val farmerToCompanyId: Int? = null,
    @Json(name = "field_crop_id")
    val fieldCropId: Int,
    @Json(name = "hash")
    val hash: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "question_id")
    val questionId: Int,
    @Json(name = "updated_date")
    val updatedDate: String
)
