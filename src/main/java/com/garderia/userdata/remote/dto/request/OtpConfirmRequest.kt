/*
 * Request body carrying otp_code, phone_number_with_prefix and ref_code, all three required
 * non-null JSON strings.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpConfirmRequest(
    @Json(name = "otp_code") val otpCode: String,
    @Json(name = "phone_number_with_prefix") val phoneNumberWithPrefix: String,
    @Json(name = "ref_code") val refCode: String
)
