/*
 * Holds one crop cancel reason with its creator, string-typed dates and deleted flag.
 */
package com.garderia.fielddomain.model.field

data class FieldCropCancelReason(
    val id: Int,
    val name: String,
    val createBy: String,
    val createdDate: String,
    val updatedDate: String,
    val deleted: Boolean
)
