/*
 * Moshi response body that holds the list parsed from the JSON key month_activity.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.Json

data class PostTimelineMonthlyResponse(
    @Json(name = "month_activity")
    val monthActivity: List<MonthlyActivityResponse>,
)
