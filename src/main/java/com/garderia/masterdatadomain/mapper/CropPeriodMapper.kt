/*
 * Builds a CropPeriod from a raw record. id, sub_product_id and index are read as Double and
 * truncated to Int, or left null when absent, and period stays null too.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.CropPeriod

fun Map<String, Any?>.toCropPeriod(): CropPeriod {
    return CropPeriod(
        id = (this["id"] as? Double)?.toInt(),
        subProductId = (this["sub_product_id"] as? Double)?.toInt(),
        period = this["period"] as? String,
        index = (this["index"] as? Double)?.toInt(),
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
}
