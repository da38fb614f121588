package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.garderia.fielddomain.model.field.ShapeFile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body for posting a field; only name is required, so every other property has a default and is
 * left null when the JSON omits it, while toJson always writes every key, with null for unset
 * ones.
 */
@JsonClass(generateAdapter = true)
data class PostFieldRequest(
    @Json("id")
    val id: Int? = null,
    @Json("area_square_meter")
    val areaSquareMeter: Int? = null,
    @Json("geo_json")
    val geoJson: ShapeFile? = null,
    @Json("irrigation_ids")
    val irrigationIds: List<Int>? = null,
    @Json("latitude")
    val latitude: Double? = null,
    @Json("longitude")
    val longitude: Double? = null,
    @Json("country_id")
    val countryId: Int? = null,
    @Json("name")
    val name: String,
    @Json("product_id")
    val productId: Int? = null,
    @Json("product_variety_id")
    val productVarietyId: Int? = null,
    @Json("soil_ids")
    val soilIds: List<Int>? = null,
    @Json("sub_product_id")
    val subProductId: Int? = null,
    @Json("image_key")
    val imageKey: String? = null,
    @Json("farmer_id")
    val farmerId: String? = null,
    @Json("field_status_id")
    val fieldStatusId: Int? = null
)
