/*
 * Builds a TutorialDetailEntity from a TutorialDetail domain object, field by field.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.TutorialDetailEntity
import com.garderia.masterdatadomain.model.TutorialDetail

/**
 * tutorialId and imageKey go across as they are, with no lookup and none of the image-name
 * trimming that the weather mapper does.
 */
fun TutorialDetail.toTutorialDetailEntity() = TutorialDetailEntity(
    id = id,
    index = index,
    title = title,
    subTitle = subTitle,
    totalPage = totalPage,
    imageKey = imageKey,
    tutorialId = tutorialId,
    isActive = isActive,
    createdDate = createdDate,
    createBy = createBy,
    updatedDate = updatedDate,
    deleted = deleted
)
