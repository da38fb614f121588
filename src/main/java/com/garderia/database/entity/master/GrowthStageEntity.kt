/*
 * Holds one growth-stage record for a product, read from and written to JSON by Moshi under the
 * snake_case names given in its annotations.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key may be absent from the JSON; a missing "deleted"
 * becomes false rather than an error.
 */
@JsonClass(generateAdapter = true)
data class GrowthStageEntity(
    val id: Int? = null,
    @Json(name = "product_id") val productId: Int? = null,
    @Json(name = "name_formal") val nameFormal: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "day_order_start") val dayOrderStart: Int? = null,
    @Json(name = "day_order_end") val dayOrderEnd: Int? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false
)
