/*
 * Holds the token fields read from one JSON object, each property mapped from its snake_case key;
 * every property is non-null and none has a default value.
 */
package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "id_token") val idToken: String,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "scope") val scope: String,
    @Json(name = "expires_in") val expiresIn: Int,
    @Json(name = "ext_expires_in") val extExpiresIn: Int,
    @Json(name = "azure_id") val azureId: String,
)
