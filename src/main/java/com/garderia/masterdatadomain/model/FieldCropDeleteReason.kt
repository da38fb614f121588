/*
 * Holds one delete reason record; every field is required and none has a default.
 */
package com.garderia.masterdatadomain.model

data class FieldCropDeleteReason(
    val id: Int,
    val name: String,
    val createBy: String,
    val createdDate: String,
    val updatedDate: String,
    val deleted: Boolean
)
