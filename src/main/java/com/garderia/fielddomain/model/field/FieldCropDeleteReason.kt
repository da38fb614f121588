/*
 * Same shape as the cancel reason but a separate type for crop delete reasons.
 */
package com.garderia.fielddomain.model.field

data class FieldCropDeleteReason(
    val id: Int,
    val name: String,
    val createBy: String,
    val createdDate: String,
    val updatedDate: String,
    val deleted: Boolean
)
