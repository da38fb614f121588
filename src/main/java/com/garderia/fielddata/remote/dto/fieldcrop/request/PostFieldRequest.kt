/*
 * Describes the JSON body of a field request: fifteen snake_case keys, where only name is required
 * and every other property defaults to null. Moshi reads and writes it through the matching
 * adapter class, which depends on the property order and on these null defaults.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.garderia.fielddomain.model.field.ShapeFile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up PostFieldRequestJsonAdapter, the class name plus
 * JsonAdapter, instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class PostFieldRequest(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "area_square_meter")
    val areaSquareMeter: Int? = null,
    @Json(name = "geo_json")
    val geoJson: ShapeFile? = null,
    @Json(name = "irrigation_ids")
    val irrigationIds: List<Int>? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "country_id")
    val countryId: Int? = null,
    @Json(name = "name")
    val name: String,
    @Json(name = "product_id")
    val productId: Int? = null,
    @Json(name = "product_variety_id")
    val productVarietyId: Int? = null,
    @Json(name = "soil_ids")
    val soilIds: List<Int>? = null,
    @Json(name = "sub_product_id")
    val subProductId: Int? = null,
    @Json(name = "image_key")
    val imageKey: String? = null,
    @Json(name = "farmer_id")
    val farmerId: String? = null,
    @Json(name = "field_status_id")
    val fieldStatusId: Int? = null
)
