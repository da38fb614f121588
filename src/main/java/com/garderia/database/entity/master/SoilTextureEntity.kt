/*
 * Holds one soil texture record for JSON exchange through Moshi. Every field is nullable with a
 * null default, except deleted, which is non-null and falls back to false when its key is absent.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoilTextureEntity(
    val id: Int? = null,

    @Json(name = "soil_id")
    val soilId: Int? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "create_by")
    val createBy: String? = null,

    @Json(name = "created_date")
    val createdDate: String? = null,

    @Json(name = "updated_date")
    val updatedDate: String? = null,

    @Json(name = "deleted")
    val deleted: Boolean = false
)
