/*
 * Pairs the old and new field crop records of a re-crop reply; either key may be absent, which
 * leaves that property null.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldReCropDataResponse (
    @Json(name = "old_field_crop") val oldFieldCrop: PostFieldCropLocalDataResponse? = null,
    @Json(name = "new_field_crop") val newFieldCrop: PostFieldCropLocalDataResponse? = null
)
