/*
 * Converts a domain privacy notice into its database entity for storage; only this direction is
 * defined here.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.PrivacyNoticeEntity
import com.garderia.masterdatadomain.model.PrivacyNotice

/**
 * datePublish is the only field converted: it is stored as the text returned by toString, and
 * every other field is copied as is.
 */
fun PrivacyNotice.toPrivacyNoticeEntity() = PrivacyNoticeEntity(
    id = id,
    version = version,
    isActive = isActive,
    title = title,
    data = data,
    datePublish = datePublish.toString(),
    serviceCondition = serviceCondition,
    intellectualRights = intellectualRights,
    privacyNoticeTypeId = privacyNoticeTypeId,
    platformMasterId = platformMasterId,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
