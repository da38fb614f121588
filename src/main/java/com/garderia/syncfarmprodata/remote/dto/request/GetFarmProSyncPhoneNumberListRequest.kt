/*
 * Moshi body for the phone-number list lookup, holding a single personal id string.
 */
package com.garderia.syncfarmprodata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFarmProSyncPhoneNumberListRequest(
    @Json(name = "personal_id")
    val personalId: String
)
