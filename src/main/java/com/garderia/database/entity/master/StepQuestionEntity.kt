/*
 * Holds one step question as read from and written to JSON through Moshi, with each property bound
 * to a snake_case key. Every property has a default, so any key may be absent from the input.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * multiSelect falls back to false only when its key is missing; an explicit JSON null still yields
 * null, while deleted cannot be null.
 */
@JsonClass(generateAdapter = true)
data class StepQuestionEntity(
    val id: Int? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "sub_title")
    val subTitle: String? = null,

    @Json(name = "box_group")
    val boxGroup: Int? = null,

    @Json(name = "limit")
    val limit: String? = null,

    @Json(name = "process_type")
    val processType: String? = null,

    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "unit_id")
    val unitId: Int? = null,

    @Json(name = "answer_type_id")
    val answerTypeId: Int? = null,

    @Json(name = "product_id")
    val productId: Int? = null,

    @Json(name = "multi_select")
    val multiSelect: Boolean? = false,

    // master meta data
    @Json(name = "create_by")
    val createBy: String? = null,

    @Json(name = "created_date")
    val createdDate: String? = null,

    @Json(name = "updated_date")
    val updatedDate: String? = null,

    @Json(name = "deleted")
    val deleted: Boolean = false,
)
