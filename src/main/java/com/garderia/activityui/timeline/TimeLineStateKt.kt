/*
 * Turns timeline activities and answers into the values the screen and answer submission need:
 * card style, footer text, button visibility, ActivityAnswer and UserAnswer. Each activity mapper
 * resolves the status through ActivityStatus.fromId on activityStatusId.
 */
@file:JvmName("TimeLineStateKt")

package com.garderia.activityui.timeline

import com.garderia.activitydomain.model.ActivityAnswer
import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.activitydomain.model.timeline.Activity
import com.garderia.activitydomain.model.timeline.Answer
import com.garderia.activitydomain.utils.checkVisibleActivityButton
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.designsystem.activity.style.ActivityCardDefaults
import com.garderia.fielddomain.model.field.FieldStatus

fun Activity.toActivityAnswer(): ActivityAnswer =
    ActivityAnswer(
        activityId,
        activityTitle,
        activityImg
    )

/**
 * Statuses outside the four listed ones fall back to the Current card style.
 */
fun Activity.toActivityCardDefaults(): ActivityCardDefaults = when (ActivityStatus.fromId(activityStatusId)) {
    ActivityStatus.Answer -> ActivityCardDefaults.Answer
    ActivityStatus.Ignore -> ActivityCardDefaults.Ignore
    ActivityStatus.Incoming -> ActivityCardDefaults.Incoming
    ActivityStatus.Current -> ActivityCardDefaults.Current
    else -> ActivityCardDefaults.Current
}

/**
 * An answered activity without an answerDate gets an empty string, as does Ignore; Current,
 * Incoming and any other status give null.
 */
fun Activity.toActivityFooterText(): String? = when (ActivityStatus.fromId(activityStatusId)) {
    is ActivityStatus.Answer -> answerDate?.toZoneDateTime()?.toReadableDate("dd MMM yyyy") ?: ""
    is ActivityStatus.Ignore -> ""
    is ActivityStatus.Current -> null
    is ActivityStatus.Incoming -> null
    else -> null
}

/**
 * Delegates to the status-level check, passing this activity's answerDate along with the field
 * status.
 */
fun Activity.checkVisibleActivityButton(fieldStatus: FieldStatus?): Boolean =
    ActivityStatus.fromId(activityStatusId).checkVisibleActivityButton(fieldStatus, this.answerDate)

fun Answer.toUserAnswer(activityId: Int, fieldCropId: Int): UserAnswer =
    UserAnswer(
        activityId = activityId,
        answer = getSingleOrMultipleAnswer(),
        answerId = answerId,
        answerTypeId = answerTypeId,
        fieldCropId = fieldCropId,
        hash = hash,
        questionId = questionId,
        questionTitle = questionTitle,
        pictureAnswers = pictureAnswers,
    )

/**
 * With several entries each is numbered and put on its own line, so ["a", "b"] becomes "1. a" and
 * "2. b" joined by a newline; a single entry is returned as is, and an empty or null list gives
 * null.
 */
fun Answer.getSingleOrMultipleAnswer(): String? = this.answer?.let {
    if (it.size > 1)
        it.mapIndexed { index, s -> "${index + 1}. $s" }.joinToString("\n")
    else
        it.firstOrNull()
}
