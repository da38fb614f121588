/*
 * Holds the three integer ids returned for a field crop delete reason, keyed by snake_case JSON
 * names.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldCropDeleteReasonResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "field_crop_id") val fieldCropId: Int,
    @Json(name = "field_crop_delete_reason_id") val fieldCropDeleteReasonId: Int
)
