/*
 * Converts a string-keyed map into a FieldCropDeleteReason; any missing or mistyped entry becomes
 * 0, an empty string or false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.FieldCropDeleteReason

fun Map<String, Any?>.toFieldCropDeleteReason(): FieldCropDeleteReason =
    FieldCropDeleteReason(
        id = (this["id"] as? Double)?.toInt() ?: 0,
        name = this["name"] as? String ?: "",
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
