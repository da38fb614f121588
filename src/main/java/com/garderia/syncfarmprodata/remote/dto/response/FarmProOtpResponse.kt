/*
 * Holds a required ref_code string and an optional countdown_date that defaults to null.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FarmProOtpResponse(
  @Json(name = "ref_code")
  val refCode: String,
  @Json(name = "countdown_date")
  val countdownDate: String? = null,
)
