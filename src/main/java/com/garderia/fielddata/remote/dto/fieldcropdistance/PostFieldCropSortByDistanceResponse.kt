/*
 * Wraps the sort-by-distance reply: a required list of FieldCropDistanceDto entries plus
 * error_code, message and success, all non-null.
 */
package com.garderia.fielddata.remote.dto.fieldcropdistance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldCropSortByDistanceResponse(
    @Json(name = "data") val data: List<FieldCropDistanceDto>,
    @Json(name = "error_code") val errorCode: Int,
    @Json(name = "message") val message: String,
    @Json(name = "success") val success: Boolean
)
