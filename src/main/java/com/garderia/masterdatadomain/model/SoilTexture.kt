/*
 * Immutable soil texture record that holds a soilId beside its own id; all fields default to null,
 * except deleted, which defaults to false.
 */
package com.garderia.masterdatadomain.model

data class SoilTexture(
    val id: Int? = null,
    val soilId: Int? = null,
    val name: String? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false,
)
