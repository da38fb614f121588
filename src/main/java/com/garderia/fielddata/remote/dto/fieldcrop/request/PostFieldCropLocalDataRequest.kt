/*
 * Moshi request body holding one optional String, updated_date, which is null by default.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldCropLocalDataRequest(
    @Json(name = "updated_date") val updatedDate: String? = null
)
