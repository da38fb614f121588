/*
 * Moshi-serialized body for the news count request; only lastUpdatedDate is required, every other
 * field defaults to null, and each is sent under its snake_case JSON name.
 */
package com.garderia.newsdata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostNewsCountRequest(
    @Json(name = "is_active") val isActive : List<Boolean?>? = null,
    @Json(name = "language_id") val languageId : Int? = null,
    @Json(name = "last_updated_date") val lastUpdatedDate: String,
    @Json(name = "limit") val limit: Int? = null,
    @Json(name = "platform_master_ids") val platformMasterIds : List<Int?>? = null,
    @Json(name = "title") val title : String? = null
)
