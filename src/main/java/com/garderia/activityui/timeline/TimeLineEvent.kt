/*
 * Declares a closed set of event types, each a data class holding its payload, so a when
 * expression over TimeLineEvent can cover every case without an else branch.
 */
package com.garderia.activityui.timeline

import com.garderia.activitydomain.model.timeline.Activity
import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.mainpagedomain.model.FieldWeather

/**
 * Being sealed, every subclass is declared here, so adding one breaks exhaustive when expressions
 * until they handle it.
 */
sealed class TimeLineEvent {
    data class OnActionClickDate(val date: TimelineCalendar.Date) : TimeLineEvent()
    data class OnActionGetDate(val currentWeekDate: TimelineCalendar?) : TimeLineEvent()
    data class OnClickDoActivity(val activity: Activity) : TimeLineEvent()
    data class OnClickDoActivityLater(val activityId: Int?) : TimeLineEvent()

    data class OnCloseActivity(
        val triggerReload: Boolean
    ) : TimeLineEvent()

    /**
     * This and the next two events each carry a tracker and tab index; data class equality
     * compares both.
     */
    data class OnLogCompareActivityPage(
        val screenTimeTracker: ScreenTimeTracker<Unit>,
        val tabIndex: Int
    ) : TimeLineEvent()
    data class OnClickBack(
        val screenTimeTracker: ScreenTimeTracker<Unit>,
        val tabIndex: Int
    ) : TimeLineEvent()
    data class OnClickWeather(
        val fieldWeather: FieldWeather?,
        val screenTimeTracker: ScreenTimeTracker<Unit>,
        val tabIndex: Int
    ) : TimeLineEvent()
    /**
     * Unlike OnActionClickDate, this date may be null.
     */
    data class OnClickDateMonthly(val date: TimelineCalendar.Date?) : TimeLineEvent()
    data class OnActionGetDateMonthly(val currentMonthDate: TimelineCalendar?) : TimeLineEvent()
}
