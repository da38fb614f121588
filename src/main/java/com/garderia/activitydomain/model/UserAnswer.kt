/*
 * Holds one answer a user submits for an activity question, where the answer can be text, chosen
 * ids or pictures.
 */
package com.garderia.activitydomain.model

import com.garderia.common.model.PictureAnswer

/**
 * Only activityId, fieldCropId and hash must be passed; every other field defaults to null.
 */
data class UserAnswer(
    val activityId: Int,
    val answer: String? = null,
    val answerId: List<Int>? = null,
    val answerTypeId: Int? = null,
    val farmerId: String? = null,
    val farmerToCompanyId: Int? = null,
    val fieldCropId: Int,
    val hash: String,
    val questionId: Int? = null,
    val questionTitle: String? = null,
    val pictureAnswers: List<PictureAnswer>? = null
)
