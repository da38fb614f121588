package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * User answer request
 */
@JsonClass(generateAdapter = true)
data class UserAnswerRequest(
    @Json(name = "activity_id")
    val activityId: Int,
    @Json(name = "answer")
    val answer: String? = null,
    @Json(name = "answer_id")
    val answerId: List<Int>? = null,
    @Json(name = "farmer_id")
    val farmerId: String? = null,
    @Json(name = "farmer_to_company_id")
    val farmerToCompanyId: Int? = null,
    @Json(name = "field_crop_id")
    val fieldCropId: Int,
    @Json(name = "hash")
    val hash: String,
    @Json(name = "question_id")
    val questionId: Int? = null,
    @Json(name = "picture_answers")
    val pictureAnswers: List<PictureAnswerRequest>? = null
)
