/*
 * Holds one field record as it comes from the remote API: location names, coordinates, area
 * figures, a polygon string, a picture value, update details and nested shapefile, weather and
 * crop objects, with each property tied to its snake_case JSON key.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so decoding fails when any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class FieldDto(
    @Json(name = "area_square_meter")
    val areaSquareMeter: Int,
    @Json(name = "district")
    val district: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double,
    @Json(name = "name")
    val name: String,
    @Json(name = "ngan")
    val ngan: Int,
    @Json(name = "picture")
    val picture: String,
    @Json(name = "polygon")
    val polygon: String,
    @Json(name = "province")
    val province: String,
    @Json(name = "rai")
    val rai: Int,
    @Json(name = "shapefile")
    val shapefile: Shapefile,
    @Json(name = "sub_district")
    val subDistrict: String,
    @Json(name = "update_by")
    val updateBy: String,
    @Json(name = "update_date")
    val updateDate: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "weather")
    val weather: Weather,
    @Json(name = "field_crop")
    val fieldCrop: FieldCrop
)
