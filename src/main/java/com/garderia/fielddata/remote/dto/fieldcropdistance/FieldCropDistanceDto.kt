/*
 * Holds one entry of a field crop distance list, where field_crop_id and image_url may be null or
 * absent and every other key is required.
 */
package com.garderia.fielddata.remote.dto.fieldcropdistance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldCropDistanceDto(
    @Json(name = "address") val address: String,
    @Json(name = "decision_tree") val decisionTree: Boolean,
    @Json(name = "field_crop_id") val fieldCropId: Int?,
    @Json(name = "field_name") val fieldName: String,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "index") val index: Int,
    @Json(name = "is_image_processing") val isImageProcessing: Boolean
)
