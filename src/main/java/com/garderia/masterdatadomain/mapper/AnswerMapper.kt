/*
 * Builds an Answer from a raw record, giving absent text an empty string, flags false and required
 * numbers 0.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.Answer

fun Map<String, Any?>.toAnswer(): Answer {
    // image, next_question_id and score stay null when absent, so a missing next question can be
    // told apart from an id of 0.
    return Answer(
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false,
        displayName = this["display_name"] as? String ?: "",
        id = (this["id"] as? Double)?.toInt() ?: 0,
        image = this["image"] as? String,
        isActive = this["is_active"] as? Boolean ?: false,
        nextQuestionId = (this["next_question_id"] as? Double)?.toInt(),
        questionId = (this["question_id"] as? Double)?.toInt() ?: 0,
        score = (this["score"] as? Double)?.toInt(),
        updatedDate = this["updated_date"] as? String ?: ""
    )
}
