/*
 * Holds the optional countdown_date value, mapped to the same JSON key for both Gson and Moshi.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FarmProOtpErrorResponse(
  @SerializedName("countdown_date")
  @Json(name = "countdown_date")
  val countdownDate: String? = null,
)
