package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response body of an OTP request: the reference code that the confirm call sends back, the
 * number the OTP was sent to and the date after which another OTP may be requested.
 */
@JsonClass(generateAdapter = true)
data class OtpResponse(
    @Json(name = "phone_number_with_prefix")
    val phoneNumberWithPrefix: String = "",
    @Json(name = "ref_code")
    val refCode: String,
    @Json(name = "countdown_date")
    val countdownDate: String? = null,
)
