/*
 * Models a calendar strip as one selected date plus the visible dates. Each date carries selection
 * and today flags and derived display labels.
 */
package com.garderia.activitydomain.model.timeline

import com.garderia.common.mapper.toReadableDate
import org.threeten.bp.ZonedDateTime

data class TimelineCalendar(
    val selectedDate: Date,
    val visibleDates: List<Date>
) {
    /**
     * Both bounds are computed at construction, so an empty visibleDates list throws here.
     */
    val startDate = visibleDates.first()
    val endDate = visibleDates.last()

    data class Date(
        val date: ZonedDateTime,
        val isSelected: Boolean,
        val isToday: Boolean
    ) {
        // take(1) keeps only the first character of the "E"-formatted weekday.
        val day = date.toReadableDate("E").take(1)
        val month = date.toReadableDate("MMMM")
    }
}
