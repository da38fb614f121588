/*
 * Maps activity questions between the domain model and the database entity. The write direction
 * copies every field as is. The read direction copies the same fields but replaces a missing
 * page-number flag with a default.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.activity.QuestionEntity
import com.garderia.masterdatadomain.model.Question

/**
 * Arguments are passed by name, so their order here does not matter. All twenty fields are copied,
 * isPageNoDisplay included, even when it is null.
 */
fun Question.toQuestionEntity() = QuestionEntity(
    activityId = activityId,
    answerTypeId = answerTypeId,
    createBy = createBy,
    createdDate = createdDate,
    deleted = deleted,
    display = display,
    id = id,
    image = image,
    index = index,
    isQuit = isQuit,
    isRequire = isRequire,
    limit = limit,
    stepActivityId = stepActivityId,
    subTitle = subTitle,
    title = title,
    titleDisplay = titleDisplay,
    unit = unit,
    unitTypeId = unitTypeId,
    updatedDate = updatedDate,
    isPageNoDisplay = isPageNoDisplay
)

/**
 * A stored isPageNoDisplay of null reads back as false, so the domain model always has a definite
 * value. Saving and loading again therefore turns null into false.
 */
fun QuestionEntity.toQuestion() = Question(
    activityId = activityId,
    answerTypeId = answerTypeId,
    createBy = createBy,
    createdDate = createdDate,
    deleted = deleted,
    display = display,
    id = id,
    image = image,
    index = index,
    isQuit = isQuit,
    isRequire = isRequire,
    limit = limit,
    stepActivityId = stepActivityId,
    subTitle = subTitle,
    title = title,
    titleDisplay = titleDisplay,
    unit = unit,
    unitTypeId = unitTypeId,
    updatedDate = updatedDate,
    isPageNoDisplay = isPageNoDisplay ?: false
)
