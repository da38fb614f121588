/*
 * Request body carrying the line_token and unauth_uuid strings, both required and non-null in
 * JSON.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineRegisterRequest(
    @Json(name = "line_token") val lineToken: String,
    @Json(name = "unauth_uuid") val unauthUuid: String
)
