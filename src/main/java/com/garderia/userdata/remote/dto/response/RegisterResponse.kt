package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response body of a phone number or LINE registration. Callers only check the HTTP status, so
 * every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class RegisterResponse(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "register_channel")
    val registerChannel: String? = null,
)
