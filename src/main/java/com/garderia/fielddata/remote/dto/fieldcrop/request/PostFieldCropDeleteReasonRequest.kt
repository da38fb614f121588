/*
 * Moshi request body with one optional list of integer ids, sent under the key
 * field_crop_delete_reason_id and null by default.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldCropDeleteReasonRequest(
    @Json(name = "field_crop_delete_reason_id") val fieldCropDeleteReasonId: List<Int>? = null,
)
