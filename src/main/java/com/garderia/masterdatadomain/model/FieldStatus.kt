/*
 * Holds a named field status record; every field is optional, and deleted defaults to false.
 */
package com.garderia.masterdatadomain.model

data class FieldStatus(
    val id: Int? = null,
    val name: String? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false,
)
