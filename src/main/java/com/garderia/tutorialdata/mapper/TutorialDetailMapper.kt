/*
 * Copies a stored tutorial detail row field for field into the domain model, so repository callers
 * get domain objects instead of entities.
 */
package com.garderia.tutorialdata.mapper

import com.garderia.database.entity.master.TutorialDetailEntity
import com.garderia.tutorialdomain.model.TutorialDetail

fun TutorialDetailEntity.toTutorialDetail(): TutorialDetail = TutorialDetail(
    id = id,
    imageKey = imageKey,
    index = index,
    isActive = isActive,
    subTitle = subTitle,
    title = title,
    totalPage = totalPage,
    tutorialId = tutorialId
)
