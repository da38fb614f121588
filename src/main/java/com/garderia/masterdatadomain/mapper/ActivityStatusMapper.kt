/*
 * Builds an ActivityStatus from a raw record. The id is read as a Double and truncated to Int, and
 * any absent or mistyped entry falls back to 0, an empty string or false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.ActivityStatus

fun Map<String, Any?>.toActivityStatus(): ActivityStatus {
    return ActivityStatus(
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false,
        id = (this["id"] as? Double)?.toInt() ?: 0,
        name = this["name"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: ""
    )
}
