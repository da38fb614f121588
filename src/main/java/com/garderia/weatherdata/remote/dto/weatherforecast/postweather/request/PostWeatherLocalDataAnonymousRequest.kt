/*
 * Request body pairing an anonymous farmer_id with the tables to sync.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * syncTable falls back to an empty list only when sync_table is absent.
 */
@JsonClass(generateAdapter = true)
data class PostWeatherLocalDataAnonymousRequest(
    @Json(name = "farmer_id")
    val farmerId: String?,
    @Json(name = "sync_table")
    val syncTable: List<PostWeatherLocalDataRequest>? = listOf()
)
