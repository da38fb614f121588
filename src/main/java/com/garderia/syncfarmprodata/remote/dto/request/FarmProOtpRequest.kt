/*
 * Moshi body for the OTP request call, carrying an integer country id and farmer-to-company id.
 */
package com.garderia.syncfarmprodata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmProOtpRequest(
    @Json(name = "country_id")
    val countryId: Int,

    @Json(name = "farmer_to_company_id")
    val farmerToCompanyId: Int
)
