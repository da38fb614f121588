/*
 * One element of the dashboard POST body, which maps camelCase properties to snake_case JSON keys.
 */
package com.garderia.mainpagedata.remote.dashboard.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Built with only fieldCropId, the request sends not_do_activity_ids as an empty array.
 */
@JsonClass(generateAdapter = true)
data class PostDashboardRequest(
    @Json(name = "field_crop_id")
    val fieldCropId: Int,
    @Json(name = "not_do_activity_ids")
    val notDoActivityIds:List<Int> = emptyList()
)
