/*
 * Converts a string-keyed map into an Irrigation; descriptive fields stay nullable, while audit
 * fields default to empty strings or false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.Irrigation

fun Map<String, Any?>.toIrrigation(): Irrigation =
    Irrigation(
        id = (this["id"] as? Double)?.toInt(),
        name = this["name"] as? String,
        type = this["type"] as? String,
        image = this["image_key"] as? String,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
