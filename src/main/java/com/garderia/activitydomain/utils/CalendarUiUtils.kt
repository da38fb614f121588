/*
 * Builds timeline calendar models for a one-week strip or a three-month strip. getData and
 * getDataMonth move the start date back to the start of its week or month and generate consecutive
 * dates with a stream. Each date then becomes a TimelineCalendar.Date flagged as selected or
 * today. Matching compares formatted date strings, so only the fields in the pattern count.
 */
package com.garderia.activitydomain.utils

import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.common.mapper.toReadableDate

import java.util.stream.Collectors
import java.util.stream.Stream

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class CalendarUiUtils {

    /**
     * Recomputed on every read, so the default start date and the today flag follow the clock at
     * call time.
     */
    val today: ZonedDateTime
        get() = getCurrentZonedDateTime()

    fun getData(
        startDate: ZonedDateTime = today,
        lastSelectedDate: ZonedDateTime
    ): TimelineCalendar {
        // Moves to the Monday of the same Monday-to-Sunday week and keeps the time of day; for
        // example, Sunday the 9th becomes Monday the 3rd.
        val firstCalendarDate = startDate.with(DayOfWeek.MONDAY)
        val endDate = firstCalendarDate.plusDays(7)
        val dateList = getDatesBetween(firstCalendarDate, endDate)

        return toUiModel(dateList, lastSelectedDate)
    }

    private fun getDatesBetween(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime
    ): MutableList<ZonedDateTime> {
        // This is seven for the week range, so the list runs Monday through Sunday; limit leaves
        // out the end date itself.
        val numOfDays = ChronoUnit.DAYS.between(startDate, endDate)

        return Stream.iterate(startDate) { date ->
            date.plusDays(/*Step*/
                1
            )
        }
            .limit(numOfDays)
            .collect(Collectors.toList())
    }

    fun getDataMonth(
        startDate: ZonedDateTime = today,
        lastSelectedDate: ZonedDateTime
    ): TimelineCalendar {
        // For example, 15 May becomes 1 May; three months later is 1 August, so May, June and July
        // are listed.
        val firstCalendarDate = startDate.withDayOfMonth(1)
        val endDate = firstCalendarDate.plusMonths(3)
        val dateList = getMonthsBetween(firstCalendarDate, endDate)

        return toUiMonthModel(dateList, lastSelectedDate)
    }

    private fun getMonthsBetween(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime
    ): MutableList<ZonedDateTime> {
        val numOfDays = ChronoUnit.MONTHS.between(startDate, endDate)

        return Stream.iterate(startDate) { date ->
            date.plusMonths(/*Step*/
                1
            )
        }
            .limit(numOfDays)
            .collect(Collectors.toList())
    }

    private fun toUiMonthModel(
        dateList: MutableList<ZonedDateTime>,
        lastSelectedDate: ZonedDateTime
    ): TimelineCalendar {
        return TimelineCalendar(
            selectedDate = toItemUiModel(date = lastSelectedDate, isSelectedDate = true),
            visibleDates = dateList.map {
                // Only month and year are compared, so any day in the selected month marks that
                // month's entry.
                toItemUiModel(
                    date = it,
                    isSelectedDate = it.toReadableDate("MMM yyyy") == lastSelectedDate.toReadableDate("MMM yyyy")
                )
            })
    }

    private fun toUiModel(
        dateList: MutableList<ZonedDateTime>,
        lastSelectedDate: ZonedDateTime
    ): TimelineCalendar {
        // selectedDate is always built from lastSelectedDate, even when it falls outside the
        // visible week.
        return TimelineCalendar(
            selectedDate = toItemUiModel(date = lastSelectedDate, isSelectedDate = true),
            visibleDates = dateList.map {
                toItemUiModel(
                    date = it,
                    isSelectedDate = it.toReadableDate("dd MMM yyyy") == lastSelectedDate.toReadableDate("dd MMM yyyy")
                )
            })
    }

    private fun toItemUiModel(date: ZonedDateTime, isSelectedDate: Boolean): TimelineCalendar.Date {
        return TimelineCalendar.Date(
            date = date,
            isSelected = isSelectedDate,
            isToday = date.toReadableDate("dd MMM yyyy") == today.toReadableDate("dd MMM yyyy")
        )
    }
}
