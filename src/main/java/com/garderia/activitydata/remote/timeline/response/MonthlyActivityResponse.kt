/*
 * Groups a month's daily entries; the JSON key month maps to date.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.Json

data class MonthlyActivityResponse(

    @Json(name = "month")
    val date: String,

    @Json(name = "daily_activity")
    val dailyActivity: List<DailyActivityResponse>

)
