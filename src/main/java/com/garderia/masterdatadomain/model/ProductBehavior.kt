/*
 * Holds one product behavior record, linked to a product only through the nullable productId
 * number.
 */
package com.garderia.masterdatadomain.model

data class ProductBehavior(
    val id: Int? = null,
    val name: String? = null,
    val productId: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
