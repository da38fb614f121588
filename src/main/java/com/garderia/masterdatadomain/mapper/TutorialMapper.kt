/*
 * Builds a Tutorial from a loosely typed map, substituting 0, an empty string or false for any
 * value that is missing or not of the expected type.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.Tutorial

fun Map<String, Any?>.toTutorial(): Tutorial {
    // Ids must arrive as Double and are truncated toward zero, so 12.0 gives 12.
    val id = (this["id"] as? Double)?.toInt() ?: 0
    val imageKey = this["image_key"] as? String ?: ""
    val isActive = this["is_active"] as? Boolean ?: false
    val platformMasterId = (this["platform_master_id"] as? Double)?.toInt() ?: 0
    val title = this["title"] as? String ?: ""
    val version = this["version"] as? String ?: ""
    val createBy: String = this["create_by"] as? String ?: ""
    val createdDate: String = this["created_date"] as? String ?: ""
    val updatedDate: String = this["updated_date"] as? String ?: ""
    val deleted: Boolean = this["deleted"] as? Boolean ?: false

    return Tutorial(
        id, imageKey, isActive, platformMasterId, title, version,
        createBy, createdDate, updatedDate, deleted
    )
}
