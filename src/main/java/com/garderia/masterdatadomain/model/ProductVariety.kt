/*
 * Holds one product variety record as an immutable value whose links to other records are nullable
 * Int ids, not object references.
 */
package com.garderia.masterdatadomain.model

/**
 * Flags such as isActive and deleted default to false when not given.
 */
data class ProductVariety(
    val id: Int? = null,
    val productVarietyGroupId: Int? = null,
    val name: String? = null,
    val coopId: Int? = null,
    val harvestDuration: Int? = null,
    val productBehaviorId: Int? = null,
    val isActive: Boolean = false,
    val dssatCode: String? = null,
    val image: String? = null,
    val plusTimeEndCrop: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
