/*
 * Models the OTP confirmation reply, where a missing success key defaults to true.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmProOtpConfirmResponse(
    @Json(name = "success") val success: Boolean = true
)
