/*
 * Token refresh request body: a required refresh token plus an optional location, both under
 * snake_case JSON names.
 */
package com.garderia.network.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    @Json(name = "refresh_token") val refreshToken:String,
    @Json(name = "location") val location:Location? = null
    )
