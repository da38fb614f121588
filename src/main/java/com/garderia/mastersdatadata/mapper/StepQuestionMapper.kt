/*
 * Copies a domain step question into its database entity, field by field and without conversion.
 * The copied fields include the answer type, product, unit, box group, limit and multi-select
 * flag; only this direction is defined here.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.StepQuestionEntity
import com.garderia.masterdatadomain.model.StepQuestion

fun StepQuestion.toStepQuestionEntity() = StepQuestionEntity(
    id = id,
    title = title,
    subTitle = subTitle,
    boxGroup = boxGroup,
    limit = limit,
    processType = processType,
    imageUrl = imageUrl,
    unitId = unitId,
    answerTypeId = answerTypeId,
    productId = productId,
    multiSelect = multiSelect,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
