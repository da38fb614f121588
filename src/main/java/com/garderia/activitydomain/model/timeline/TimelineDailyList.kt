/*
 * Holds day entries plus a mutable selected entry that defaults to null.
 */
package com.garderia.activitydomain.model.timeline

data class TimelineDailyList(
    val dailyActivity: List<DailyActivity>,
    var selectedDate: DailyActivity? = null
)
