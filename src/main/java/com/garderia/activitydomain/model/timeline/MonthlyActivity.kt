/*
 * Groups a list of DailyActivity entries under a single month string.
 */
package com.garderia.activitydomain.model.timeline

data class MonthlyActivity(
    val month: String,
    val dailyActivity: List<DailyActivity>
)
