/*
 * One sync_table entry with updated_date and table_name strings; either may be null or absent.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostWeatherLocalDataRequest(
    @Json(name = "updated_date")
    val updatedDate: String?,
    @Json(name = "table_name")
    val tableName: String?
)
