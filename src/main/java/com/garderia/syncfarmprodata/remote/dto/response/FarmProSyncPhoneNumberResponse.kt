/*
 * Binds a JSON object to two non-null strings, which have no defaults, and two nullable integers
 * that default to null when absent.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmProSyncPhoneNumberResponse(
    @Json(name = "company_name") val companyName: String,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "country_id") val countryId: Int? = null,
    @Json(name = "farmer_to_company_id") val farmerToCompanyId: Int? = null
)
