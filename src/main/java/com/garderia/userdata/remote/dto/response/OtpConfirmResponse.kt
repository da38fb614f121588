package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response body of an OTP confirmation.
 * Contains only the success status.
 */
@JsonClass(generateAdapter = true)
data class OtpConfirmResponse(
    @Json(name = "success")
    val success: Boolean = true,
)
