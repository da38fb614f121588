/*
 * Converts a map into a StepQuestionToStepAnswer whose nested list entries are each converted by
 * toStepQuestionToStepAnswerItem, so the parent mapper relies on the item mapper for every
 * element.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.StepQuestionToStepAnswer
import com.garderia.masterdatadomain.model.StepQuestionToStepAnswerItem

fun Map<String, Any?>.toStepQuestionToStepAnswer(): StepQuestionToStepAnswer {
    // A missing or non-list list entry gives a null list, while an empty list gives an empty one.
    return StepQuestionToStepAnswer(
        id = (this["id"] as? Double)?.toInt(),
        list = (this["list"] as? List<Map<String, Any?>>)?.map { it.toStepQuestionToStepAnswerItem() },
        stepQuestionId = (this["step_question_id"] as? Double)?.toInt(),
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
}

fun Map<String, Any?>.toStepQuestionToStepAnswerItem(): StepQuestionToStepAnswerItem {
    // Both ids default to 0 when they are missing or not stored as Double.
    return StepQuestionToStepAnswerItem(
        stepAnswerId = (this["step_answer_id"] as? Double)?.toInt() ?: 0,
        nextStepQuestionToStepAnswerId = (this["next_step_question_to_step_answer_id"] as? Double)?.toInt() ?: 0
    )
}
