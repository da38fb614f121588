/*
 * Holds a follow request body: a flag, an optional country id that defaults to null, and the
 * nested detail object.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostWeatherFollowRequest(
    @Json(name = "flag") val flag: String?,
    @Json(name = "country_id") val countryId: Int? = null,
    @Json(name = "data") val data: PostWeatherFollowDetailRequest?,
)
