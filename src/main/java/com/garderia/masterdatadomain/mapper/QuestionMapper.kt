/*
 * Converts a loosely typed map into a Question, reading each property from its snake_case key.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.Question

fun Map<String, Any?>.toQuestion(): Question {
    // Unlike the other mappers, ids, index and the title strings here default to 0 or empty rather
    // than null, so a missing id yields 0. Only isRequire, limit, subTitle, unit and unitTypeId
    // stay nullable. A Double such as 2.9 is truncated to 2.
    return Question(
        activityId = (this["activity_id"] as? Double)?.toInt() ?: 0,
        answerTypeId = (this["answer_type_id"] as? Double)?.toInt() ?: 0,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false,
        display = this["display"] as? Boolean ?: false,
        id = (this["id"] as? Double)?.toInt() ?: 0,
        image = this["image"] as? String ?: "",
        index = (this["index"] as? Double)?.toInt() ?: 0,
        isQuit = this["is_quit"] as? Boolean ?: false,
        isRequire = this["is_require"] as? Boolean,
        limit = this["limit"] as? String,
        stepActivityId = (this["step_activity_id"] as? Double)?.toInt() ?: 0,
        subTitle = this["sub_title"] as? String,
        title = this["title"] as? String ?: "",
        titleDisplay = this["title_display"] as? String ?: "",
        unit = this["unit"] as? String,
        unitTypeId = (this["unit_type_id"] as? Double)?.toInt(),
        updatedDate = this["updated_date"] as? String ?: "",
        isPageNoDisplay = this["is_page_no_display"] as? Boolean ?: false
    )
}
