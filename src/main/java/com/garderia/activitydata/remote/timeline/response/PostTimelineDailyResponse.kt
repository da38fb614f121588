/*
 * Moshi response body that holds the list parsed from the JSON key daily_activity.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.Json

data class PostTimelineDailyResponse(
    @Json(name = "daily_activity")
    val dailyActivity: List<DailyActivityResponse>,
)
