/*
 * Request body for a timeline post: type is required, while fieldCropId and the date range may be
 * null.
 */
package com.garderia.activitydata.remote.timeline.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTimelineRequest(
    @Json(name = "field_crop_id")
    val fieldCropId: Int?,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "end_date")
    val endDate: String?,
    @Json(name = "type")
    val type: String
)
