/*
 * Pairs one day's activity list with a date string and an integer index.
 */
package com.garderia.activitydomain.model.timeline

data class DailyActivity(
    val bestDate: String,
    val activityList: List<Activity>,
    val index: Int
)
