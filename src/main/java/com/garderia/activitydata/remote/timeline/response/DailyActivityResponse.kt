/*
 * Holds one day of timeline data: a best-date string, that day's activities, and an integer index.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.Json

data class DailyActivityResponse(

    @Json(name = "best_date")
    val bestDate: String,

    @Json(name = "activity_list")
    val activityList: List<TimelineDailyActivityResponse>,

    @Json(name = "index")
    val index: Int

)
