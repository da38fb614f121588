/*
 * Converts a loosely typed map into a TutorialDetail, replacing every missing or wrongly typed
 * value with a default: 0 for numbers, an empty string for text and false for flags.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.TutorialDetail

fun Map<String, Any?>.toTutorialDetail(): TutorialDetail {
    val id = (this["id"] as? Double)?.toInt() ?: 0
    val imageKey = this["image_key"] as? String ?: ""
    val isActive = this["is_active"] as? Boolean ?: false
    val index = (this["index"] as? Double)?.toInt() ?: 0
    val title = this["title"] as? String ?: ""
    val subTitle = this["sub_title"] as? String ?: ""
    val totalPage = (this["total_page"] as? Double)?.toInt() ?: 0
    val tutorialId = (this["tutorial_id"] as? Double)?.toInt() ?: 0
    val createBy: String = this["create_by"] as? String ?: ""
    val createdDate: String = this["created_date"] as? String ?: ""
    val updatedDate: String = this["updated_date"] as? String ?: ""
    val deleted: Boolean = this["deleted"] as? Boolean ?: false

    // Arguments are positional, so index precedes isActive and subTitle precedes title here; this
    // order must match the constructor's.
    return TutorialDetail(
        id, imageKey, index, isActive, subTitle, title, totalPage, tutorialId,
        createBy, createdDate, updatedDate, deleted
    )
}
