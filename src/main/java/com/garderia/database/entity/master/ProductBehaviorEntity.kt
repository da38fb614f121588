/*
 * Defines one row of the tbl_product_behavior Room table and the JSON object Moshi maps onto it,
 * binding snake_case keys to Kotlin properties.
 */
package com.garderia.database.entity.master

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No foreign key is declared, so Room treats productId as a plain column.
 */
@Entity(tableName = "tbl_product_behavior")
@JsonClass(generateAdapter = true)
data class ProductBehaviorEntity(
    @PrimaryKey val id: Int? = null,
    @Json(name = "name") val name: String?= null,
    @Json(name = "product_id") val productId: Int? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean = false
)
