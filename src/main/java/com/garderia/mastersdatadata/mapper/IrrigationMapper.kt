/*
 * Converts Irrigation between its domain model and its database entity. Both directions copy the
 * same eight fields by name.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.IrrigationEntity
import com.garderia.masterdatadomain.model.Irrigation

/**
 * The type field is passed through without any lookup against IrrigationType.
 */
fun Irrigation.toIrrigationEntity(): IrrigationEntity {
    return IrrigationEntity(
        id = this.id,
        name = this.name,
        type = this.type,
        image = this.image,
        createBy = this.createBy,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        deleted = this.deleted
    )
}

/**
 * This mirrors toIrrigationEntity exactly, so a round trip keeps every field equal.
 */
fun IrrigationEntity.toIrrigation(): Irrigation {
    return Irrigation(
        id = this.id,
        name = this.name,
        type = this.type,
        image = this.image,
        createBy = this.createBy,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        deleted = this.deleted
    )
}
