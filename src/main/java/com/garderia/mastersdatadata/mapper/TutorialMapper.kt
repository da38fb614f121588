/*
 * Builds a TutorialEntity from a Tutorial domain object, field by field.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.TutorialEntity
import com.garderia.masterdatadomain.model.Tutorial

/**
 * No filtering happens here, so inactive or deleted tutorials map exactly like active ones.
 */
fun Tutorial.toTutorialEntity() = TutorialEntity(
    id = id,
    platformMasterId = platformMasterId,
    title = title,
    version = version,
    imageKey = imageKey,
    isActive = isActive,
    createdDate = createdDate,
    createBy = createBy,
    updatedDate = updatedDate,
    deleted = deleted
)
