/*
 * Converts the CropPeriod domain model into its database entity.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.CropPeriodEntity
import com.garderia.masterdatadomain.model.CropPeriod

/**
 * The subProductId link and the index position are copied as given. Nothing is renumbered or
 * checked.
 */
fun CropPeriod.toCropPeriodEntity(): CropPeriodEntity {
    return CropPeriodEntity(
        id = this.id,
        subProductId = this.subProductId,
        period = this.period,
        index = this.index,
        createBy = this.createBy,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        deleted = this.deleted
    )
}
