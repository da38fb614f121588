/*
 * Builds a SubProduct from a loosely typed map; numbers are accepted only as Double and truncated
 * to Int, so 4.9 gives 4 and an Int-typed value gives null.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.SubProduct

fun Map<String, Any?>.toSubProduct() : SubProduct {
    val id = (this["id"] as? Double)?.toInt()
    val productId = (this["product_id"] as? Double)?.toInt()
    val name = this["name"] as? String
    val index = (this["index"] as? Double)?.toInt()
    val imageKey = this["image_key"] as? String
    val harvestDuration = (this["harvest_duration"] as? Double)?.toInt()
    // Unlike the fields above, audit values never stay null: a missing one becomes an empty string
    // and deleted becomes false.
    val createBy: String = this["create_by"] as? String ?: ""
    val createdDate: String = this["created_date"] as? String ?: ""
    val updatedDate: String = this["updated_date"] as? String ?: ""
    val deleted: Boolean = this["deleted"] as? Boolean ?: false

    return SubProduct(id, productId, name, index, imageKey, harvestDuration, createBy, createdDate, updatedDate, deleted)
}
