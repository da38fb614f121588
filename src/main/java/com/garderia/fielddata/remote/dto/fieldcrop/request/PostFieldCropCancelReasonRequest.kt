/*
 * Request body listing cancel reason ids; the list defaults to null when the key is absent.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldCropCancelReasonRequest(
    @Json(name = "field_crop_cancel_reason_id")
    val fieldCropCancelReasonId: List<Int>? = null
)
