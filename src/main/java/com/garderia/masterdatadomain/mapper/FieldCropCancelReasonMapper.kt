/*
 * Builds a FieldCropCancelReason from a raw record, turning a Double id into an Int and replacing
 * absent or mistyped entries with 0, an empty string or false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.FieldCropCancelReason

fun Map<String, Any?>.toFieldCropCancelReason(): FieldCropCancelReason {
    return FieldCropCancelReason(
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false,
        id = (this["id"] as? Double)?.toInt() ?: 0,
        name = this["name"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: ""
    )
}
