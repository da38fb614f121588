/*
 * Converts a loosely typed map into a SoilTexture, carrying the soil_id entry as soilId.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.SoilTexture

fun Map<String, Any?>.toSoilTexture(): SoilTexture {
    // Ids are read only from Double values, so an integer-typed entry gives null.
    return SoilTexture(
        id = (this["id"] as? Double)?.toInt(),
        soilId = (this["soil_id"] as? Double)?.toInt(),
        name = this["name"] as? String,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
}
