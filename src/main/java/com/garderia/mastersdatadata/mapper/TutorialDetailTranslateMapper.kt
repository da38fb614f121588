/*
 * Builds a TutorialDetailTranslateEntity from a TutorialDetailTranslate domain object.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.TutorialDetailTranslateEntity
import com.garderia.masterdatadomain.model.TutorialDetailTranslate

/**
 * languageId, tutorialDetailId, attribute and translation pass through unchanged, so the entity
 * keeps the same language and detail references.
 */
fun TutorialDetailTranslate.toTutorialDetailTranslateEntity() = TutorialDetailTranslateEntity(
    id = id,
    languageId = languageId,
    tutorialDetailId = tutorialDetailId,
    attribute = attribute,
    translation = translation,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
