/*
 * Response envelope for the timeline: a TimelineDto under data alongside error_code, message and
 * success, none of them nullable.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTimelineResponse(
    @Json(name = "data") val timelineDto: TimelineDto,
    @Json(name = "error_code") val errorCode: Int,
    @Json(name = "message") val message: String,
    @Json(name = "success") val success: Boolean
)
