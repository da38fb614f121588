/*
 * Builds a TutorialTranslateEntity from a TutorialTranslate domain object.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.TutorialTranslateEntity
import com.garderia.masterdatadomain.model.TutorialTranslate

/**
 * languageId, tutorialId, attribute and translation pass through unchanged, so the entity keeps
 * the same references.
 */
fun TutorialTranslate.toTutorialTranslateEntity() = TutorialTranslateEntity(
    id = id,
    languageId = languageId,
    tutorialId = tutorialId,
    attribute = attribute,
    translation = translation,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted

)
