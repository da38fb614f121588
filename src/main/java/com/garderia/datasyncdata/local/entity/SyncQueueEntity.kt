package com.garderia.datasyncdata.local.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A queued request body for a sync endpoint; updateDate is kept as the raw date string.
 */
@JsonClass(generateAdapter = true)
data class SyncQueueEntity(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "end_point_id") val endPointId: Int? = null,
    @Json(name = "body_request") val bodyRequest: String? = null,
    @Json(name = "update_date") val updateDate: String? = null
)
