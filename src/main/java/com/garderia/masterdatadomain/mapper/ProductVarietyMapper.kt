/*
 * Converts a loosely typed map with snake_case keys into a ProductVariety, turning missing or
 * mistyped entries into null or defaults.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.ProductVariety

fun Map<String, Any?>.toProductVariety(): ProductVariety {
    // Numbers count only when stored as Double and are truncated, so 12.0 gives 12 while an Int 12
    // gives null. The image is read from image_key, and absent flags or audit strings become false
    // or empty.
    return ProductVariety(
        id = (this["id"] as? Double)?.toInt(),
        productVarietyGroupId = (this["product_variety_group_id"] as? Double)?.toInt(),
        name = this["name"] as? String,
        coopId = (this["coop_id"] as? Double)?.toInt(),
        harvestDuration = (this["harvest_duration"] as? Double)?.toInt(),
        productBehaviorId = (this["product_behavior_id"] as? Double)?.toInt(),
        isActive = this["is_active"] as? Boolean ?: false,
        dssatCode = this["dssat_code"] as? String,
        image = this["image_key"] as? String,
        plusTimeEndCrop = (this["plus_time_end_crop"] as? Double)?.toInt(),
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false,
    )
}
