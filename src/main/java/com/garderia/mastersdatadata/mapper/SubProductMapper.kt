/*
 * Builds a SubProductEntity from a SubProduct domain object.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.SubProductEntity
import com.garderia.masterdatadomain.model.SubProduct

/**
 * Each argument takes the same-named SubProduct property unchanged, so a field added to both types
 * needs its own line here.
 */
fun SubProduct.toSubProductEntity() = SubProductEntity(
    id = id,
    productId = productId,
    name = name,
    index = index,
    image = image,
    harvestDuration = harvestDuration,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
