package com.garderia.activityui.timeline.daily

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garderia.activitydomain.model.timeline.DailyActivity
import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.activitydomain.model.timeline.TimelineDailyList
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.designsystem.LocalAgriFarmerColor

/**
 * Renders the daily swipe calendar with the given days and visible dates, today as the selected
 * date and no-op callbacks. With no visible dates the selected date alone is shown, because the
 * calendar needs at least one.
 */
@Composable
internal fun ActivityScreenPreview(
    dailyActivity: List<DailyActivity>,
    visibleDates: List<TimelineCalendar.Date>,
) {
    val selectedDate = TimelineCalendar.Date(getCurrentZonedDateTime(), false, false)
    DailySwipeScreen(
        TimelineDailyList(dailyActivity),
        TimelineCalendar(selectedDate, visibleDates.ifEmpty { listOf(selectedDate) }),
        {},
        {},
        {}
    )
}

/**
 * Marks a calendar day that has activities: an 8dp green circle inside 1dp padding.
 */
@Composable
internal fun ItemIconContent() {
    Box(
        modifier = Modifier
            .padding(1.dp)
            .width(8.dp)
            .height(8.dp)
            .background(LocalAgriFarmerColor.current.green400, CircleShape)
    )
}
