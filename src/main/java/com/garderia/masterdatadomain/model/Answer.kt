/*
 * Holds one answer to a question as an immutable record.
 */
package com.garderia.masterdatadomain.model

/**
 * Only image, score and nextQuestionId accept null.
 */
data class Answer(
    val createBy: String,
    val createdDate: String,
    val deleted: Boolean,
    val displayName: String,
    val id: Int,
    val image: String?,
    val isActive: Boolean,
    val nextQuestionId: Int?,
    val questionId: Int,
    val score: Int?,
    val updatedDate: String
)
