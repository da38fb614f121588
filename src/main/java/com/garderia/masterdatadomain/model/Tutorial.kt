/*
 * Data record for a tutorial with title, image key, version and audit fields.
 */
package com.garderia.masterdatadomain.model

/**
 * Only id has no default, so callers must pass it.
 */
data class Tutorial(
    val id: Int,
    val imageKey: String? = null,
    val isActive: Boolean? = null,
    val platformMasterId: Int? = null,
    val title: String? = null,
    val version: String? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
