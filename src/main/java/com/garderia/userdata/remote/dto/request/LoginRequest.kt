/*
 * Login request body: flag is required, while line_token, phone_number and country_id default to
 * null when omitted.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "flag") val flag: String,
    @Json(name = "line_token") val lineToken: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "country_id") val countryId: Int? = null
)
