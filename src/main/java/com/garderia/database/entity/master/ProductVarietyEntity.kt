/*
 * Holds a product variety record mapped from JSON, with snake_case keys set by @Json and id
 * keeping its property name.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so an absent key yields null, or false for isActive and deleted.
 * generateAdapter = true has Moshi use a dedicated adapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class ProductVarietyEntity(
    val id: Int? = null,
    @Json(name = "product_variety_group_id")
    val productVarietyGroupId: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "coop_id")
    val coopId: Int? = null,
    @Json(name = "harvest_duration")
    val harvestDuration: Int? = null,
    @Json(name = "product_behavior_id")
    val productBehaviorId: Int? = null,
    @Json(name = "is_active")
    val isActive: Boolean = false,
    @Json(name = "dssat_code")
    val dssatCode: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "plus_time_end_crop")
    val plusTimeEndCrop: Int? = null,
    @Json(name = "create_by")
    val createBy: String? = null,
    @Json(name = "created_date")
    val createdDate: String? = null,
    @Json(name = "updated_date")
    val updatedDate: String? = null,
    @Json(name = "deleted")
    val deleted: Boolean = false
)
