/*
 * Holds month entries plus a mutable selected month that defaults to null.
 */
package com.garderia.activitydomain.model.timeline

data class TimelineMonthlyList(
    val monthlyActivity: List<MonthlyActivity>,
    var selectedMonth: MonthlyActivity? = null
)
