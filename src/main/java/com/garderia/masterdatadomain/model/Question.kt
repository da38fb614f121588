/*
 * Immutable question record; as a data class it gets value equality and copy().
 */
package com.garderia.masterdatadomain.model

/**
 * Every field must be passed, since none has a default; only isRequire, limit, subTitle, unit and
 * unitTypeId accept null, and dates are kept as strings.
 */
data class Question(
    val activityId: Int,
    val answerTypeId: Int,
    val createBy: String,
    val createdDate: String,
    val deleted: Boolean,
    val display: Boolean,
    val id: Int,
    val image: String,
    val index: Int,
    val isQuit: Boolean,
    val isRequire: Boolean?,
    val limit: String?,
    val stepActivityId: Int,
    val subTitle: String?,
    val title: String,
    val titleDisplay: String,
    val unit: String?,
    val unitTypeId: Int?,
    val updatedDate: String,
    val isPageNoDisplay: Boolean
)
