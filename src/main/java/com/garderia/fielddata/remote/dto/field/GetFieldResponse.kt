/*
 * Models the field-list reply: a list of FieldDto under data, plus error_code, message and
 * success, all of which are required.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFieldResponse(
    @Json(name = "data")
    val data: List<FieldDto>,
    @Json(name = "error_code")
    val errorCode: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "success")
    val success: Boolean
)
