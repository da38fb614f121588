/*
 * Converts a domain step-question-to-answer record and its nested item list into database
 * entities. The outer function copies the scalar fields and hands each list item to the item
 * mapper below.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.StepQuestionToStepAnswerEntity
import com.garderia.database.entity.master.StepQuestionToStepAnswerListEntity
import com.garderia.masterdatadomain.model.StepQuestionToStepAnswer
import com.garderia.masterdatadomain.model.StepQuestionToStepAnswerItem

/**
 * A null list stays null instead of becoming empty. A present list is converted item by item in
 * its original order.
 */
fun StepQuestionToStepAnswer.toStepQuestionToStepAnswerEntity() = StepQuestionToStepAnswerEntity(
    id = id,
    list = list?.map { it.toStepQuestionToStepAnswerListEntity() },
    stepQuestionId = stepQuestionId,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)

/**
 * Each item holds only two ids, stepAnswerId and nextStepQuestionToStepAnswerId, and both are
 * copied unchanged.
 */
fun StepQuestionToStepAnswerItem.toStepQuestionToStepAnswerListEntity() = StepQuestionToStepAnswerListEntity(
    stepAnswerId = stepAnswerId,
    nextStepQuestionToStepAnswerId = nextStepQuestionToStepAnswerId
)
