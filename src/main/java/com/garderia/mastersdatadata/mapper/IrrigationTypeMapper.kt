/*
 * Converts the IrrigationType domain model into its database entity.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.IrrigationTypeEntity
import com.garderia.masterdatadomain.model.IrrigationType

/**
 * The six fields are copied one-to-one with no defaults or conversions.
 */
fun IrrigationType.toIrrigationTypeEntity(): IrrigationTypeEntity {
    return IrrigationTypeEntity(
        id = this.id,
        name = this.name,
        createBy = this.createBy,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        deleted = this.deleted
    )
}
