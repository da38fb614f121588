package com.garderia.userdata.remote.dto.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error response body for OTP requests.
 */
@JsonClass(generateAdapter = true)
data class OtpErrorResponse(
    @Json(name = "countdown_date")
    @SerializedName("countdown_date")
    val countdownDate: String? = null,
    @Json(name = "phone_number_with_prefix")
    @SerializedName("phone_number_with_prefix")
    val phoneNumberWithPrefix: String? = null,
)
