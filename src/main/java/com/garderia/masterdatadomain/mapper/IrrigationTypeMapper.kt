/*
 * Converts a string-keyed map into an IrrigationType; id and name stay null when absent or
 * mistyped, while audit fields fall back to empty strings and false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.IrrigationType

fun Map<String, Any?>.toIrrigationType(): IrrigationType =
    IrrigationType(
        id = (this["id"] as? Double)?.toInt(),
        name = this["name"] as? String,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
