/*
 * Carries the optional name, product, variety, irrigation and soil ids for a field crop request;
 * every member is nullable, so any of them may be null.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.Json

data class FieldCropRequest(
    @Json(name = "irrigation_ids")
    val irrigationIds: List<Int>?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "product_id")
    val productId: Int?,
    @Json(name = "product_variety_id")
    val productVarietyId: Int?,
    @Json(name = "soil_ids")
    val soilIds: List<Int>?,
    @Json(name = "sub_product_id")
    val subProductId: Int?
)
