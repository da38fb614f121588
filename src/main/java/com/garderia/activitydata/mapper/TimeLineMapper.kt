/*
 * Maps the timeline API's responses to domain timeline models and maps the domain TimelineRequest
 * to the request body. Responses nest in levels: a monthly response holds months, each month holds
 * days, each day holds activities, and each activity may hold answers with pictures and metadata.
 * Each level's mapper converts its list by calling the mapper one level down. This lets the daily
 * and monthly entry points share toTimeline and everything beneath it.
 */
package com.garderia.activitydata.mapper

import com.garderia.activitydata.remote.timeline.request.PostTimelineRequest
import com.garderia.activitydata.remote.timeline.response.DailyActivityResponse
import com.garderia.activitydata.remote.timeline.response.MetadataResponse
import com.garderia.activitydata.remote.timeline.response.MonthlyActivityResponse
import com.garderia.activitydata.remote.timeline.response.PictureAnswerResponse
import com.garderia.activitydata.remote.timeline.response.PostTimelineDailyResponse
import com.garderia.activitydata.remote.timeline.response.PostTimelineMonthlyResponse
import com.garderia.activitydata.remote.timeline.response.TimelineDailyActivityResponse
import com.garderia.activitydata.remote.timeline.response.TimelineDailyAnswerResponse
import com.garderia.activitydomain.model.timeline.Activity
import com.garderia.activitydomain.model.timeline.Answer
import com.garderia.activitydomain.model.timeline.DailyActivity
import com.garderia.activitydomain.model.timeline.MonthlyActivity
import com.garderia.activitydomain.model.timeline.TimelineDailyList
import com.garderia.activitydomain.model.timeline.TimelineMonthlyList
import com.garderia.activitydomain.model.timeline.TimelineRequest
import com.garderia.common.model.Metadata
import com.garderia.common.model.PictureAnswer

/**
 * Entry point for the daily response. Each DailyActivityResponse goes through toTimeline with no
 * sorting or filtering, so the received order is kept.
 */
fun PostTimelineDailyResponse.toTimelineDailyList(): TimelineDailyList {
    return TimelineDailyList(
        dailyActivity = dailyActivity.map { it.toTimeline() }
    )
}

/**
 * The response field is monthActivity while the domain field is monthlyActivity. Each month goes
 * through toMonthlyTimeline.
 */
fun PostTimelineMonthlyResponse.toTimelineMonthlyList(): TimelineMonthlyList {
    return TimelineMonthlyList(
        monthlyActivity = monthActivity.map { it.toMonthlyTimeline() }
    )
}

/**
 * The response's date becomes month. Its days reuse the same toTimeline as the daily list, so a
 * day maps identically in both shapes.
 */
fun MonthlyActivityResponse.toMonthlyTimeline(): MonthlyActivity {
    return MonthlyActivity(
        month = date, dailyActivity = dailyActivity.map { it.toTimeline() }
    )
}

/**
 * bestDate and index are copied unchanged, and each activity in the day goes through toActivity.
 */
fun DailyActivityResponse.toTimeline(): DailyActivity {
    return DailyActivity(
        bestDate = bestDate,
        activityList = activityList.map { it.toActivity() },
        index = index
    )
}

/**
 * answer may be null, and the safe call keeps null distinct from an empty list. The domain
 * Activity receives either one as is.
 */
fun TimelineDailyActivityResponse.toActivity(): Activity {
    return Activity(
        maxDate = maxDate,
        minDate = minDate,
        activityId = activityId,
        activityStatusId = activityStatusId,
        activityTitle = activityTitle,
        activityImg = activityImg,
        index = index,
        activityUserType = activityUserType,
        delayDateCount = delayDateCount,
        farmerToCompanyId = farmerToCompanyId,
        isEditable = isEditable,
        farmerId = farmerId,
        activitySubTitle = activitySubTitle,
        answer = answer?.map { it.toAnswer() },
        answerDate = answerDate
    )
}

/**
 * pictureAnswers follows the same null-preserving rule. Each picture goes through toPictureAnswer,
 * which in turn maps its optional metadata.
 */
fun TimelineDailyAnswerResponse.toAnswer(): Answer {
    return Answer(
        answer = answer,
        answerTypeId = answerTypeId,
        hash = hash,
        questionTitle = questionTitle,
        questionId = questionId,
        answerId = answerId,
        pictureAnswers = pictureAnswers?.map { it.toPictureAnswer() }
    )
}

/**
 * Copies the four filter fields one to one. type is passed on as is, with no checking here.
 */
fun TimelineRequest.toPostTimelineRequest(): PostTimelineRequest {
    return PostTimelineRequest(
        fieldCropId = fieldCropId,
        startDate = startDate,
        endDate = endDate,
        type = type
    )
}

/**
 * Produces the common PictureAnswer model, which ActivityMapper maps back out through
 * toPictureAnswerRequest.
 */
fun PictureAnswerResponse.toPictureAnswer(): PictureAnswer {
    return PictureAnswer(
        s3FileKey = s3FileKey,
        userDocumentId = userDocumentId,
        metadata = metadata?.toMetadata()
    )
}

/**
 * Straight field copy of location and timestamps. Dates and coordinates are not converted, so
 * their format is whatever the response carried.
 */
fun MetadataResponse.toMetadata(): Metadata {
    return Metadata(
        latitude = latitude,
        longitude = longitude,
        addressDescription = addressDescription,
        updatedDate = updatedDate,
        createdDate = createdDate
    )
}
