/*
 * Converts a string-keyed map into a ProductBehavior; id, name and product id stay nullable, while
 * audit fields default to empty strings or false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.ProductBehavior

fun Map<String, Any?>.toProductBehavior(): ProductBehavior =
    ProductBehavior(
        id = (this["id"] as? Double)?.toInt(),
        name = this["name"] as? String,
        productId = (this["product_id"] as? Double)?.toInt(),
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
