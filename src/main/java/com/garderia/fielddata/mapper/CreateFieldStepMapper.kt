/*
 * Builds AnswerItem values from stored step-answer rows, replacing each null column with 0 or an
 * empty string.
 */
package com.garderia.fielddata.mapper

import com.garderia.database.entity.master.StepAnswerEntity
import com.garderia.database.entity.master.StepQuestionToStepAnswerListEntity
import com.garderia.fielddomain.model.field.AnswerItem
import com.garderia.fielddomain.model.field.AttributeName

fun StepAnswerEntity.toAnswerItem(nextStep: Int?): AnswerItem = AnswerItem(
    id = this.answerId ?: 0,
    image = this.imageUrl ?: "",
    nextStep = nextStep,
    attributeName = AttributeName.fromName(this.attribute ?: ""),
    name = this.displayName ?: ""
)

/**
 * Unlike the overload above, nextStep comes from the question-to-answer link row, and group is
 * filled from the answer row instead of AnswerItem's default.
 */
fun StepQuestionToStepAnswerListEntity.toAnswerItem(stepAnswerEntity: StepAnswerEntity): AnswerItem =
    AnswerItem(
        id = stepAnswerEntity.answerId ?: 0,
        image = stepAnswerEntity.imageUrl ?: "",
        nextStep = this.nextStepQuestionToStepAnswerId,
        name = stepAnswerEntity.displayName ?: "",
        group = stepAnswerEntity.group ?: "",
        attributeName = AttributeName.fromName(stepAnswerEntity.attribute ?: "")
    )
