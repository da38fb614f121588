/*
 * Maps dashboard answers and activities into activity-domain types and decides whether a
 * dashboard's activity button is enabled.
 */
@file:JvmName("DashBoardKt")

package com.garderia.mainpagedomain.model

import com.garderia.activitydomain.model.ActivityAnswer
import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.masterdatadomain.model.Activity

/**
 * Only the first element of answer is kept, so an empty list yields a null answer.
 */
fun AnswerDashBoard.toUserAnswer(activityId: Int, fieldCropId: Int): UserAnswer = UserAnswer(
    activityId,
    answer = answer.firstOrNull(),
    answerId,
    answerTypeId,
    fieldCropId = fieldCropId,
    hash = hash,
    questionId = questionId,
    questionTitle = questionTitle,
    pictureAnswers = pictureAnswers,
)

fun Activity.toActivityAnswer(): ActivityAnswer = ActivityAnswer(
    id,
    titleDisplay,
    image
)

/**
 * Enabled for every status except Incoming.
 */
fun DashBoard.checkEnableActivityButton(): Boolean {
    return this.status != ActivityStatus.Incoming
}
