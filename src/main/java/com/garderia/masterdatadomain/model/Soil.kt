/*
 * Immutable soil record; every parameter has a default, so Soil() alone builds one, with deleted
 * set to false.
 */
package com.garderia.masterdatadomain.model

data class Soil(
    val id: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false,
)
