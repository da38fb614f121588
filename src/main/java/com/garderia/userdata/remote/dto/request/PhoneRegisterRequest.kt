/*
 * Request body with a country id, phone number and unauth_uuid, all required, under snake_case
 * JSON keys.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneRegisterRequest(
    @Json(name = "country_id") val countryId: Int,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "unauth_uuid") val unauthUuid: String,
)
