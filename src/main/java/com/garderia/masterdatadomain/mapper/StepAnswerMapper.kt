/*
 * Converts a loosely typed map into a StepAnswer, keeping the descriptive fields and the answer
 * and step question ids nullable.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.StepAnswer

fun Map<String, Any?>.toStepAnswer(): StepAnswer {
    // isActive stays null when absent, unlike deleted, which defaults to false. Audit strings
    // default to empty.
    return StepAnswer(
        id = (this["id"] as? Double)?.toInt(),
        answerId = (this["answer_id"] as? Double)?.toInt(),
        displayName = this["display_name"] as? String,
        attribute = this["attribute"] as? String,
        imageUrl = this["image_url"] as? String,
        group = this["group"] as? String,
        isActive = this["is_active"] as? Boolean,
        stepQuestionId = (this["step_question_id"] as? Double)?.toInt(),
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
}
