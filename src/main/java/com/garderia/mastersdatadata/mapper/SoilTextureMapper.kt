/*
 * Copies a domain soil texture, including the id of the soil it belongs to, into its database
 * entity; no reverse mapping is defined here.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.SoilTextureEntity
import com.garderia.masterdatadomain.model.SoilTexture

fun SoilTexture.toSoilTextureEntity() = SoilTextureEntity (
    id = id,
    soilId = soilId,
    name = name,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted= deleted
)
