/*
 * Holds three integer ids for a field crop cancel reason; the JSON key field_crop_cancel_reason_id
 * maps to fieldCropDeleteReasonId.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldCropCancelReasonResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "field_crop_id")
    val fieldCropId: Int,
    @Json(name = "field_crop_cancel_reason_id")
    val fieldCropDeleteReasonId: Int
)
