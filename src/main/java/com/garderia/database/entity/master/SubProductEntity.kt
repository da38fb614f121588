/*
 * Describes one sub-product record read from JSON. Every field is nullable except deleted, and
 * each one has a default, so a key missing from the input falls back to null or false.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi picks up SubProductEntityJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class SubProductEntity(
    val id: Int? = null,

    @Json(name = "product_id")
    val productId: Int? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "index")
    val index: Int? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "harvest_duration")
    val harvestDuration: Int? = null,

    @Json(name = "create_by")
    val createBy: String? = null,

    @Json(name = "created_date")
    val createdDate: String? = null,

    @Json(name = "updated_date")
    val updatedDate: String? = null,

    @Json(name = "deleted")
    val deleted: Boolean = false
)
