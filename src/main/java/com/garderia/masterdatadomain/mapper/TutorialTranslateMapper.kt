/*
 * Turns a loosely typed map holding an attribute, a language_id, a translation and a tutorial_id
 * into a TutorialTranslate, with 0, an empty string or false standing in for absent or mistyped
 * values.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.TutorialTranslate

fun Map<String, Any?>.toTutorialTranslate(): TutorialTranslate {
    val id = (this["id"] as? Double)?.toInt() ?: 0
    val attribute = this["attribute"] as? String ?: ""
    val languageId = (this["language_id"] as? Double)?.toInt() ?: 0
    val translation = this["translation"] as? String ?: ""
    val tutorialId = (this["tutorial_id"] as? Double)?.toInt() ?: 0
    val createBy: String = this["create_by"] as? String ?: ""
    val createdDate: String = this["created_date"] as? String ?: ""
    val updatedDate: String = this["updated_date"] as? String ?: ""
    val deleted: Boolean = this["deleted"] as? Boolean ?: false

    // attribute is passed before id to match the positional constructor.
    return TutorialTranslate(
        attribute,
        id,
        languageId,
        translation,
        tutorialId,
        createBy,
        createdDate,
        updatedDate,
        deleted
    )
}
