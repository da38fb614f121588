/*
 * Converts privacy notices between the server response, the local database entity and the domain
 * model. Missing text becomes an empty string and missing numeric ids become 0, so those fields
 * reach the entity and domain model with defaults instead of null.
 */
package com.garderia.userdata.mapper

import com.garderia.database.entity.master.PrivacyNoticeEntity
import com.garderia.userdata.remote.dto.response.UnseenPrivacyNoticeResponse
import com.garderia.userdomain.model.PrivacyNoticeData

/**
 * Keeps only the id, the text fields and the two type ids; version, activity, dates and the
 * deleted flag stay in the entity.
 */
fun PrivacyNoticeEntity.toPrivacyNotice(): PrivacyNoticeData = PrivacyNoticeData(
    id                   = id,
    title                = title ?: "",
    data                 = data ?: "",
    serviceCondition     = serviceCondition ?: "",
    intellectualRights   = intellectualRights ?: "",
    privacyNoticeTypeId  = privacyNoticeTypeId ?: 0,
    platformMasterId     = platformMasterId ?: 0,
)

/**
 * id, isActive, createBy, the two dates and deleted are copied without defaults, unlike the text
 * and id fields.
 */
fun UnseenPrivacyNoticeResponse.toPrivacyNoticeEntity(): PrivacyNoticeEntity = PrivacyNoticeEntity(
    id                   = id,
    version              = version ?: "",
    isActive             = isActive,
    title                = title ?: "",
    data                 = data ?: "",
    datePublish          = datePublish ?: "",
    serviceCondition     = serviceCondition ?: "",
    intellectualRights   = intellectualRights ?: "",
    privacyNoticeTypeId  = privacyNoticeTypeId ?: 0,
    platformMasterId     = platformMasterId ?: 0,
    createBy             = createBy,
    createdDate          = createdDate,
    updatedDate          = updatedDate,
    deleted              = deleted,
)
