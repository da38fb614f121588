/*
 * Data record for a sub-product keyed to a product id.
 */
package com.garderia.masterdatadomain.model

/**
 * All properties default to null and deleted to false, so partial construction works.
 */
data class SubProduct (
    val id: Int? = null,
    val productId: Int? = null,
    val name: String? = null,
    val index: Int? = null,
    val image: String? = null,
    val harvestDuration: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
