package com.garderia.activityui.timeline

import com.garderia.activitydomain.model.timeline.Activity
import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.activitydomain.model.timeline.TimelineDailyList
import com.garderia.activitydomain.model.timeline.TimelineMonthlyList
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.mainpagedomain.model.FieldWeather

/**
 * Data class representing the state of the Timeline screen.
 *
 * This state holds all the necessary data to display the UI, including UI-specific flags,
 * data for the daily and monthly views, and event handling.
 */
data class TimeLineState(
    var fieldWeather: FieldWeather? = null,
    var currentWeekDate: TimelineCalendar? = null,
    var currentMonthDate: TimelineCalendar? = null,
    // --- IMPORTANT DATA PROPERTIES ---
    // This will hold the list of daily activities.
    var timelineDaily: TimelineDailyList? = null,
    // This will hold the list of monthly activities.
    var timelineMonthly: TimelineMonthlyList? = null,
    // --- UI STATE FLAGS ---
    val showNormalErrorDialog: Boolean = false,
    val selectedActivity: Activity? = null,
    val showAnswerDialog: Boolean = false,
    val loadingDaily: Boolean = false,
    val loadingMonthly: Boolean = false,
    // State to communicate one-time events to the UI.
    var uiEvent: StateEvent<TimeLineUiEvent> = consumed(),
)
