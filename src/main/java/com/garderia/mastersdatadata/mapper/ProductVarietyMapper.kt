/*
 * Maps product varieties between the domain model and the database entity in both directions. Both
 * functions copy the same fourteen fields unchanged, including the group, coop and behavior ids
 * and the harvest-duration values.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.ProductVarietyEntity
import com.garderia.masterdatadomain.model.ProductVariety

fun ProductVariety.toProductVarietyEntity() = ProductVarietyEntity(
    id = id,
    productVarietyGroupId = productVarietyGroupId,
    name = name,
    coopId = coopId,
    harvestDuration = harvestDuration,
    productBehaviorId = productBehaviorId,
    isActive = isActive,
    dssatCode = dssatCode,
    image = image,
    plusTimeEndCrop = plusTimeEndCrop,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)

/**
 * This function is the exact mirror of toProductVarietyEntity, so a field added to one function
 * must be added to the other.
 */
fun ProductVarietyEntity.toProductVariety() = ProductVariety(
    id = id,
    productVarietyGroupId = productVarietyGroupId,
    name = name,
    coopId = coopId,
    harvestDuration = harvestDuration,
    productBehaviorId = productBehaviorId,
    isActive = isActive,
    dssatCode = dssatCode,
    image = image,
    plusTimeEndCrop = plusTimeEndCrop,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
