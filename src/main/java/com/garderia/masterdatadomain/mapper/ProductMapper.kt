/*
 * Converts a string-keyed map into a Product; numeric ids are truncated from Double, text fields
 * stay nullable, and flags and audit fields default to false or empty strings.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.Product

fun Map<String, Any?>.toProduct(): Product =
    Product(
        id = (this["id"] as? Double)?.toInt(),
        name = this["name"] as? String,
        image = this["image"] as? String,
        dssatEnable = this["dssat_enable"] as? Boolean ?: false,
        smartGuideline = this["smart_guideline"] as? Boolean ?: false,
        decisionTree = this["decision_tree"] as? Boolean ?: false,
        productGroupId = (this["product_group_id"] as? Double)?.toInt(),
        description = this["description"] as? String,
        isCameraDiseaseDiagnosis = this["is_camera_disease_diagnosis"] as? Boolean ?: false,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
