/*
 * Converts activity data between database entities, domain models and network bodies. Stored
 * questions and answers become domain models, and a domain UserAnswer becomes the request body.
 * The server's stored-answer response becomes domain objects. Nested picture answers and their
 * metadata are mapped by the helpers at the end, and each top-level mapper hands its inner lists
 * to them.
 */
package com.garderia.activitydata.mapper

import com.garderia.activitydata.remote.dto.request.MetadataRequest
import com.garderia.activitydata.remote.dto.request.PictureAnswerRequest
import com.garderia.activitydata.remote.dto.request.UserAnswerRequest
import com.garderia.activitydata.remote.dto.response.ActivityUserAnswerResponse
import com.garderia.activitydata.remote.dto.response.UserAnswerResponse
import com.garderia.activitydomain.model.ActivityUserAnswer
import com.garderia.activitydomain.model.Answer
import com.garderia.activitydomain.model.Question
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.common.model.Metadata
import com.garderia.common.model.PictureAnswer
import com.garderia.database.entity.activity.AnswerEntity
import com.garderia.database.entity.activity.QuestionEntity

/**
 * Nullable entity fields get defaults here. A missing subTitle or unit becomes an empty string,
 * and a null isRequire or isPageNoDisplay becomes false, so Question receives non-null values for
 * these four.
 */
fun QuestionEntity.toQuestion(): Question {
    return Question(
        id = id,
        activityId = activityId,
        answerTypeId = answerTypeId,
        image = image,
        title = title,
        titleDisplay = titleDisplay,
        subTitle = subTitle.orEmpty(),
        unit = unit.orEmpty(),
        isRequired = isRequire ?: false,
        isQuit = isQuit,
        limit = limit,
        display = display,
        deleted = deleted,
        index = index,
        isPageNoDisplay = isPageNoDisplay ?: false
    )
}

/**
 * Selection state is not read from the entity: the caller supplies isSelect. nextQuestionId is
 * carried over unchanged as nextQuestion.
 */
fun AnswerEntity.toAnswer(isSelect: Boolean): Answer {
    return Answer(
        id = id,
        displayName = displayName,
        questionId = questionId,
        isSelect = isSelect,
        nextQuestion = nextQuestionId
    )
}

/**
 * Because of the safe call, a null pictureAnswers stays null rather than becoming an empty list.
 * Each present picture is mapped through toPictureAnswerRequest.
 */
fun UserAnswer.toUserAnswerRequest(): UserAnswerRequest {
    return UserAnswerRequest(
        activityId = activityId,
        answer = answer,
        answerId = answerId,
        farmerId = farmerId,
        farmerToCompanyId = farmerToCompanyId,
        fieldCropId = fieldCropId,
        hash = hash,
        questionId = questionId,
        pictureAnswers = pictureAnswers?.map { it.toPictureAnswerRequest() }
    )
}

/**
 * isSync is copied as is, and each stored answer goes through toUserAnswer.
 */
fun ActivityUserAnswerResponse.toActivityUserAnswer(): ActivityUserAnswer {
    return ActivityUserAnswer(
        isSync = isSync,
        userAnswers = userAnswers.map { it.toUserAnswer() }
    )
}

/**
 * Only seven fields are passed. farmerToCompanyId and pictureAnswers are left to the values
 * UserAnswer takes when they are omitted.
 */
fun UserAnswerResponse.toUserAnswer(): UserAnswer {
    return UserAnswer(
        activityId = activityId,
        answer = answer,
        answerId = answerId,
        farmerId = farmerId,
        fieldCropId = fieldCropId,
        hash = hash,
        questionId = questionId
    )
}

/**
 * A null metadata stays null; otherwise toMetaDataRequest copies it field by field.
 */
fun PictureAnswer.toPictureAnswerRequest(): PictureAnswerRequest {
    return PictureAnswerRequest(
        metadata = metadata?.toMetaDataRequest(),
        s3FileKey = s3FileKey,
        userDocumentId = userDocumentId
    )
}

fun Metadata.toMetaDataRequest(): MetadataRequest {
    return MetadataRequest(
        addressDescription = addressDescription,
        createdDate = createdDate,
        latitude = latitude,
        longitude = longitude,
        updatedDate = updatedDate
    )
}
