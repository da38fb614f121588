/*
 * Converts dashboard data in two directions: network responses become database entities for
 * storage, and stored entities become domain DashBoard objects. Each level (activity, answer,
 * picture answer, metadata) has its own mapper that calls the next one down, so one call on the
 * activity converts the whole nested structure. Nulls are handled field by field: some are
 * replaced with defaults and others stay null.
 */
package com.garderia.mainpagedata.mapper

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.common.model.Metadata
import com.garderia.common.model.PictureAnswer
import com.garderia.database.entity.activity.DashboardActivityEntity
import com.garderia.database.entity.activity.DashboardAnswerEntity
import com.garderia.database.entity.activity.MetadataEntity
import com.garderia.database.entity.activity.PictureAnswerEntity
import com.garderia.mainpagedata.remote.dashboard.response.DashBoardActivityResponse
import com.garderia.mainpagedata.remote.dashboard.response.DashboardAnswerResponse
import com.garderia.mainpagedata.remote.dashboard.response.MetadataResponse
import com.garderia.mainpagedata.remote.dashboard.response.PictureAnswerResponse
import com.garderia.mainpagedomain.model.AnswerDashBoard
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.masterdatadomain.model.Activity

/**
 * fieldCropId comes from the caller, not from the response, and ties each stored row to a field
 * crop. A null answer list is stored as an empty list and a null bestDate as an empty string, so
 * the entity always holds non-null values for both.
 */
fun DashBoardActivityResponse.toDashboardActivityEntity(fieldCropId: Int): DashboardActivityEntity {
    return DashboardActivityEntity(
        activityId = this.activityId,
        activityStatusId = this.activityStatusId,
        answer = this.answer?.map { it.toEntity() } ?: listOf(),
        answerDate = this.answerDate,
        bestDate = this.bestDate ?: "",
        delayDateCount = this.delayDateCount,
        farmerToCompanyId = this.farmerToCompanyId,
        farmerId = this.farmerId,
        isEditable = this.isEditable,
        index = this.index,
        fieldCropId = fieldCropId
    )
}

/**
 * pictureAnswers stays null when the response has none instead of becoming an empty list, so null
 * and empty remain distinct after mapping.
 */
fun DashboardAnswerResponse.toEntity(): DashboardAnswerEntity {
    return DashboardAnswerEntity(
        answer = this.answer,
        answerId = this.answerId,
        answerTypeId = this.answerTypeId,
        hash = this.hash,
        questionId = this.questionId,
        questionTitle = this.questionTitle,
        pictureAnswers = this.pictureAnswers?.map { it.toEntity() }
    )
}

/**
 * Metadata is converted only when it is present and otherwise stays null.
 */
fun PictureAnswerResponse.toEntity(): PictureAnswerEntity {
    return PictureAnswerEntity(
        metadata = this.metadata?.toEntity(),
        s3FileKey = this.s3FileKey,
        userDocumentId = this.userDocumentId
    )
}

fun MetadataResponse.toEntity(): MetadataEntity {
    return MetadataEntity(
        addressDescription = this.addressDescription,
        createdDate = this.createdDate,
        latitude = this.latitude,
        longitude = this.longitude,
        updatedDate = this.updatedDate
    )
}


// ==========================
// ENTITY → DOMAIN MAPPERS
// ==========================
fun DashboardActivityEntity.toDashboard(activity: Activity): DashBoard {
    // The entity stores only activityId, so the caller passes in the matching Activity. The status
    // id is turned into an ActivityStatus with fromId. bestDate is always converted, while
    // answerDate is converted only when it is non-null.
    return DashBoard(
        activity = activity,
        status = ActivityStatus.fromId(this.activityStatusId),
        fieldCropId = this.fieldCropId,
        answer = this.answer.map { it.toAnswerDashBoard() },
        answerDate = this.answerDate?.toZoneDateTime(),
        bestDate = this.bestDate.toZoneDateTime(),
        delayDateCount = this.delayDateCount,
        farmerToCompanyId = this.farmerToCompanyId,
        farmerId = this.farmerId,
        isEditable = this.isEditable,
        index = this.index
    )
}

/**
 * Mirrors DashboardAnswerResponse.toEntity in the other direction and keeps a null pictureAnswers
 * as null.
 */
fun DashboardAnswerEntity.toAnswerDashBoard(): AnswerDashBoard {
    return AnswerDashBoard(
        answer = this.answer,
        answerId = this.answerId,
        answerTypeId = this.answerTypeId,
        hash = this.hash,
        questionId = this.questionId,
        questionTitle = this.questionTitle,
        pictureAnswers = this.pictureAnswers?.map { it.toPictureAnswer() }
    )
}

fun PictureAnswerEntity.toPictureAnswer(): PictureAnswer {
    return PictureAnswer(
        s3FileKey = this.s3FileKey,
        userDocumentId = this.userDocumentId,
        metadata = this.metadata?.toMetadata()
    )
}

fun MetadataEntity.toMetadata(): Metadata {
    return Metadata(
        addressDescription = this.addressDescription,
        createdDate = this.createdDate,
        latitude = this.latitude,
        longitude = this.longitude,
        updatedDate = this.updatedDate
    )
}

/**
 * Returns only the converted answers and does not need the Activity that toDashboard requires.
 */
fun DashboardActivityEntity.toListAnswerDashboard(): List<AnswerDashBoard> {
    return this.answer.map { it.toAnswerDashBoard() }
}
