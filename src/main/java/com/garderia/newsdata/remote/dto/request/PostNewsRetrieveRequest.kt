/*
 * Holds the filters and paging values for a news retrieval request, with Moshi mapping each
 * property to its snake_case JSON key.
 */
package com.garderia.newsdata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only lastUpdatedDate lacks a default, so it alone must be supplied; every other field defaults
 * to null.
 */
@JsonClass(generateAdapter = true)
data class PostNewsRetrieveRequest(
    @Json(name = "is_active")
    val isActive: List<Boolean?>? = null,

    @Json(name = "language_id")
    val languageId: Int? = null,

    @Json(name = "last_updated_date")
    val lastUpdatedDate: String,

    @Json(name = "limit")
    val limit: Int? = null,

    @Json(name = "order_by")
    val orderBy: String? = null,

    @Json(name = "page")
    val page: Int? = null,

    @Json(name = "platform_master_ids")
    val platformMasterIds: List<Int?>? = null,

    @Json(name = "title")
    val title: String? = null
)
