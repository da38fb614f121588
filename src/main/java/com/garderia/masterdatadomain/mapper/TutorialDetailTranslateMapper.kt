/*
 * Maps a translation row tied to tutorial_detail_id and language_id from a loosely typed map into
 * a TutorialDetailTranslate, defaulting absent or mistyped values to 0, an empty string or false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.TutorialDetailTranslate

fun Map<String, Any?>.toTutorialDetailTranslate(): TutorialDetailTranslate {
    val id = (this["id"] as? Double)?.toInt() ?: 0
    val attribute = this["attribute"] as? String ?: ""
    val languageId = (this["language_id"] as? Double)?.toInt() ?: 0
    val translation = this["translation"] as? String ?: ""
    val tutorialDetailId = (this["tutorial_detail_id"] as? Double)?.toInt() ?: 0
    val createBy: String = this["create_by"] as? String ?: ""
    val createdDate: String = this["created_date"] as? String ?: ""
    val updatedDate: String = this["updated_date"] as? String ?: ""
    val deleted: Boolean = this["deleted"] as? Boolean ?: false

    // Arguments are positional with attribute ahead of id; reordering the same-typed String
    // arguments would still compile yet silently swap their values.
    return TutorialDetailTranslate(
        attribute,
        id,
        languageId,
        translation,
        tutorialDetailId,
        createBy,
        createdDate,
        updatedDate,
        deleted
    )
}
