/*
 * Converts a loosely typed map into a Soil whose id, name and image stay nullable.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.Soil

fun Map<String, Any?>.toSoil(): Soil {
    // A missing deleted flag reads as false, and missing audit strings read as empty.
    return Soil(
        id = (this["id"] as? Double)?.toInt(),
        name = this["name"] as? String,
        image = this["image"] as? String,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
}
