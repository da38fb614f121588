/*
 * Maps products between the domain model and the database entity in both directions. Both
 * functions copy the same thirteen fields unchanged, including the feature flags and the product
 * group id.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.ProductEntity
import com.garderia.masterdatadomain.model.Product

/**
 * Any field added to Product and ProductEntity must be copied here and in toProduct, or it will be
 * lost when the product is saved or loaded.
 */
fun Product.toProductEntity() = ProductEntity(
    id = id,
    name = name,
    image = image,
    dssatEnable = dssatEnable,
    smartGuideline = smartGuideline,
    decisionTree = decisionTree,
    productGroupId = productGroupId,
    description = description,
    isCameraDiseaseDiagnosis = isCameraDiseaseDiagnosis,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)

fun ProductEntity.toProduct() = Product(
    id = id,
    name = name,
    image = image,
    dssatEnable = dssatEnable,
    smartGuideline = smartGuideline,
    decisionTree = decisionTree,
    productGroupId = productGroupId,
    description = description,
    isCameraDiseaseDiagnosis = isCameraDiseaseDiagnosis,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
