/*
 * Moshi body that pairs an OTP code with its reference code, nested inside the sync request.
 */
package com.garderia.syncfarmprodata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmProOtpConfirmRequest(
    @Json(name = "otp_code")
    val otpCode: String,

    @Json(name = "ref_code")
    val refCode: String
)
