/*
 * Describes an answer type record handled by Moshi; every property is defaulted, deleted to false
 * and the rest to null, and its creator key is create_by, not created_by.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerTypeEntity(
    val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false
)
