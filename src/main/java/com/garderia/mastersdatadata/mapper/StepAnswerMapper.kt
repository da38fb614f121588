/*
 * Copies a domain step answer into its database entity for storage, field by field. The copied
 * fields include the step question id, group, attribute and active flag; no reverse mapping is
 * defined here.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.StepAnswerEntity
import com.garderia.masterdatadomain.model.StepAnswer

fun StepAnswer.toStepAnswerEntity() = StepAnswerEntity(
    id = id,
    answerId = answerId,
    displayName = displayName,
    attribute = attribute,
    imageUrl = imageUrl,
    group = group,
    isActive = isActive,
    stepQuestionId = stepQuestionId,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
