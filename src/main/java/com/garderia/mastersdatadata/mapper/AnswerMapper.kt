/*
 * Converts Answer between its database entity and its domain model. Both directions copy the same
 * eleven fields by name, including questionId, nextQuestionId and score.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.activity.AnswerEntity
import com.garderia.masterdatadomain.model.Answer

/**
 * No field is defaulted or transformed, so null values in the entity reach the domain model
 * unchanged.
 */
fun AnswerEntity.toAnswer(): Answer {
    return Answer(
        createBy = createBy,
        createdDate = createdDate,
        deleted = deleted,
        displayName = displayName,
        id = id,
        image = image,
        isActive = isActive,
        nextQuestionId = nextQuestionId,
        questionId = questionId,
        score = score,
        updatedDate = updatedDate,
    )
}

/**
 * This mirrors toAnswer exactly; any field added to Answer must be added in both functions.
 */
fun Answer.toAnswerEntity(): AnswerEntity {
    return AnswerEntity(
        createBy = createBy,
        createdDate = createdDate,
        deleted = deleted,
        displayName = displayName,
        id = id,
        image = image,
        isActive = isActive,
        nextQuestionId = nextQuestionId,
        questionId = questionId,
        score = score,
        updatedDate = updatedDate,
    )
}
