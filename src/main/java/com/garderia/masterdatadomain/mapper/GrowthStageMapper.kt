/*
 * Converts a string-keyed map into a GrowthStage; identifiers, names, image and day range stay
 * nullable, while audit fields default to empty strings or false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.GrowthStage

fun Map<String, Any?>.toGrowthStage(): GrowthStage =
    GrowthStage(
        id = (this["id"] as? Double)?.toInt(),
        productId = (this["product_id"] as? Double)?.toInt(),
        nameFormal = this["name_formal"] as? String,
        name = this["name"] as? String,
        image = this["image"] as? String,
        dayOrderStart = (this["day_order_start"] as? Double)?.toInt(),
        dayOrderEnd = (this["day_order_end"] as? Double)?.toInt(),
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
