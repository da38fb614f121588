/*
 * Moshi body for the sync call, nesting the OTP confirmation under otp_confirm alongside the
 * farmer-to-company id.
 */
package com.garderia.syncfarmprodata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncFarmProRequest(
    @Json(name = "otp_confirm")
    val otpConfirm: FarmProOtpConfirmRequest,

    @Json(name = "farmer_to_company_id")
    val farmerToCompanyId: Int
)
