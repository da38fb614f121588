/*
 * Request body holding a country id and phone number, read and written as country_id and
 * phone_number.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpRequest(
    @Json(name = "country_id") val countryId: Int,
    @Json(name = "phone_number") val phoneNumber: String
)
