/*
 * Converts the remote timeline response into domain timeline objects, one nesting level at a time.
 * toTimelineList maps each activity group through toTimeline. toTimeline maps its activities
 * through toActivity, and toActivity maps their answers through toAnswer. Dates pass through
 * toZoneDateTime and are forced non-null with !!, so any null result throws NullPointerException
 * and aborts the whole conversion.
 */
package com.garderia.fielddata.mapper

import com.garderia.common.mapper.toZoneDateTime
import com.garderia.fielddata.remote.dto.activity.ActivityDto
import com.garderia.fielddata.remote.dto.activity.AnswerDto
import com.garderia.fielddata.remote.dto.activity.GeneralActivity
import com.garderia.fielddata.remote.dto.activity.GetTimelineResponse
import com.garderia.fielddomain.model.activity.Activity
import com.garderia.fielddomain.model.activity.Answer
import com.garderia.fielddomain.model.activity.Timeline
import com.garderia.fielddomain.model.activity.TimelineList

/**
 * General activities become timelineList, while delayed and done activities keep their own lists.
 * todayIndex is copied unchanged.
 */
fun GetTimelineResponse.toTimelineList() = TimelineList(
    todayIndex = this.timelineDto.todayIndex,
    timelineList = this.timelineDto.generalActivity.map { it.toTimeline() },
    delayList = this.timelineDto.delayActivity.map { it.toTimeline() },
    doneList = this.timelineDto.doneActivity.map { it.toTimeline() }
)

fun GeneralActivity.toTimeline(): Timeline {
    return Timeline(
        activityList = this.activityDtoList.map { it.toActivity() },
        answerDate = this.answerDate.toZoneDateTime()!!,
        bestDate = this.bestDate.toZoneDateTime()!!,
        index = this.index
    )
}

/**
 * Only answerDate is converted to a zoned date here. minDate and maxDate are passed through in
 * their DTO form.
 */
fun ActivityDto.toActivity(): Activity {
    return Activity(
        activityId = this.activityId,
        activityStatusId = this.activityStatusId,
        activityTitle = this.activityTitle,
        answerDto = this.answerDto.map { it.toAnswer() },
        answerDate = this.answerDate.toZoneDateTime()!!,
        delayDateCount = this.delayDateCount,
        index = this.index,
        maxDate = this.maxDate,
        minDate = this.minDate
    )
}

fun AnswerDto.toAnswer(): Answer {
    return Answer(
        answer = this.answer,
        answerTypeId = this.answerTypeId,
        hash = this.hash,
        questionTitle = this.questionTitle
    )
}
