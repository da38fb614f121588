/*
 * Holds the JSON fields id, name, farmer_id, latitude and longitude. Every field is nullable and
 * defaults to null, so any subset may be set.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchWeatherFollowRequest(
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
