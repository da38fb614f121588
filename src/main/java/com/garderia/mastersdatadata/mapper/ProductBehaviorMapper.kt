/*
 * Copies a domain product behavior, meaning its id, name, product id and audit fields, into its
 * database entity; no reverse mapping is defined here.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.ProductBehaviorEntity
import com.garderia.masterdatadomain.model.ProductBehavior

fun ProductBehavior.toProductBehaviorEntity() = ProductBehaviorEntity(
    id = id,
    name = name,
    productId = productId,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
