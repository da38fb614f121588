/*
 * Holds one decoded timeline: three activity lists, start and end dates kept as raw strings, and
 * an integer index.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads this class through TimelineDtoJsonAdapter; every property is non-null, so each key
 * is required.
 */
@JsonClass(generateAdapter = true)
data class TimelineDto(
    @Json(name = "delay_activity")
    val delayActivity: List<GeneralActivity>,
    @Json(name = "done_activity")
    val doneActivity: List<GeneralActivity>,
    @Json(name = "end_date")
    val endDate: String,
    @Json(name = "general_activity")
    val generalActivity: List<GeneralActivity>,
    @Json(name = "start_date")
    val startDate: String,
    @Json(name = "today_index")
    val todayIndex: Int
)
