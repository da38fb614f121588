/*
 * Carries one crop entry of a field: an integer product id, image and name strings, and a start
 * date string.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldCrop(
    @Json(name = "product_id")
    val productId: Int,
    @Json(name = "product_img")
    val productImg: String,
    @Json(name = "product_name")
    val productName: String,
    @Json(name = "start_date")
    val startDate: String
)
