/*
 * Moshi request body made of two Double coordinates and three Strings, all non-null and without
 * defaults, so each of its five JSON keys is required when parsed.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldCropSortByDistanceRequest(
    @Json(name = "district") val district: String,
    @Json(name = "lat") val lat: Double,
    @Json(name = "long") val long: Double,
    @Json(name = "province") val province: String,
    @Json(name = "sub_district") val subDistrict: String
)
