/*
 * Maps soil records between the domain model and the database entity in both directions, copying
 * the same seven fields without change.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.SoilEntity
import com.garderia.masterdatadomain.model.Soil

fun Soil.toSoilEntity() = SoilEntity(
    id = id,
    name = name,
    image = image,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)

/**
 * Mirrors toSoilEntity, so the two functions must change together.
 */
fun SoilEntity.toSoil() = Soil(
    id = id,
    name = name,
    image = image,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
