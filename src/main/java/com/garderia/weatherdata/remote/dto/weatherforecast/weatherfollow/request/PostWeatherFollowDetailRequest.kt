package com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are optional and default to null, so an empty object is valid.
 */
@JsonClass(generateAdapter = true)
data class PostWeatherFollowDetailRequest(
  @Json(name = "id")
  val id: Int? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "farmer_id")
  val farmerId: String? = null,
  @Json(name = "latitude")
  val latitude: Double? = null,
  @Json(name = "longitude")
  val longitude: Double? = null
)
