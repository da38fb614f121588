/*
 * Holds one crop period row, tied to a sub product by id and ordered by index, that is exchanged
 * as JSON with snake_case keys through Moshi.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi code generation for an adapter, which is CropPeriodEntityJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CropPeriodEntity(

    val id: Int? = null,
    @Json(name = "sub_product_id") val subProductId: Int? = null,
    @Json(name = "period") val period: String? = null,
    @Json(name = "index") val index: Int? = null,

    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,

    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false
)
