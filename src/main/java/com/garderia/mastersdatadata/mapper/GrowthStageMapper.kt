/*
 * Converts the GrowthStage domain model into its database entity.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.GrowthStageEntity
import com.garderia.masterdatadomain.model.GrowthStage

/**
 * dayOrderStart and dayOrderEnd are copied as given. Their order is not checked, so an end before
 * its start is stored as is.
 */
fun GrowthStage.toGrowthStageEntity(): GrowthStageEntity {
    return GrowthStageEntity(
        id = this.id,
        productId = this.productId,
        nameFormal = this.nameFormal,
        name = this.name,
        image = this.image,
        dayOrderStart = this.dayOrderStart,
        dayOrderEnd = this.dayOrderEnd,
        createBy = this.createBy,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        deleted = this.deleted
    )
}
