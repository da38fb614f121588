/*
 * Holds one question as read from JSON, with each property bound to the snake_case key named in
 * its @Json annotation.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reading fails when a non-null property such as title or id is missing or null, while nullable
 * ones such as limit, unit and isPageNoDisplay are set to null when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class QuestionEntity(
    @Json(name = "activity_id") val activityId: Int,
    @Json(name = "answer_type_id") val answerTypeId: Int,
    @Json(name = "create_by") val createBy: String,
    @Json(name = "created_date") val createdDate: String,
    @Json(name = "deleted") val deleted: Boolean,
    @Json(name = "display") val display: Boolean,
    @Json(name = "id") val id: Int,
    @Json(name = "image") val image: String,
    @Json(name = "index") val index: Int,
    @Json(name = "is_quit") val isQuit: Boolean,
    @Json(name = "is_require") val isRequire: Boolean?,
    @Json(name = "limit") val limit: String?,
    @Json(name = "step_activity_id") val stepActivityId: Int,
    @Json(name = "sub_title") val subTitle: String?,
    @Json(name = "title") val title: String,
    @Json(name = "title_display") val titleDisplay: String,
    @Json(name = "unit") val unit: String?,
    @Json(name = "unit_type_id") val unitTypeId: Int?,
    @Json(name = "updated_date") val updatedDate: String,
    @Json(name = "is_page_no_display") val isPageNoDisplay: Boolean?
)
