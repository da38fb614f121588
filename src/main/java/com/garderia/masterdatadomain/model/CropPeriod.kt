/*
 * Holds a crop period record for a sub-product; every field is optional, and deleted defaults to
 * false.
 */
package com.garderia.masterdatadomain.model

data class CropPeriod(
    val id: Int? = null,
    val subProductId: Int? = null,
    val period: String? = null,
    val index: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
