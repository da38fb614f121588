/*
 * Defines a closed set of notification list events: some are data-free singleton objects, others
 * are data classes carrying a tab, an item, a nullable country id, a retry mode or a screen time
 * tracker.
 */
package com.garderia.notificationui.notificationlist

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.notificationdomain.model.NotificationGroup
import com.garderia.notificationdomain.model.NotificationItem
import kotlin.Unit

/**
 * Because the class is sealed, a when expression over it without an else branch must cover every
 * subclass, so adding one forces each such when to be updated.
 */
sealed class NotificationListEvent {
    data class OnInit(val userCountryId: Int?) : NotificationListEvent()
    data class OnRetry(
        val selectedTab: NotificationGroup,
        val retryMode: RetryMode,
        val screenTimeTracker: ScreenTimeTracker<Unit>
    ) :
        NotificationListEvent()

    /**
     * As an object, every use is the same instance, so two dispatches of this event are always
     * equal.
     */
    object OnNotificationItemCollapsed : NotificationListEvent()
    data class OnNotificationItemExpanded(val notificationId: Int?) :
        NotificationListEvent()

    object OnLoadMore : NotificationListEvent()
    object OnDismissNormalErrorDialog : NotificationListEvent()
    object OnLogGANotificationPageView : NotificationListEvent()
    /**
     * As a data class, two refreshes with the same country id, including two with null, compare
     * equal.
     */
    data class OnRefresh(val userCountryId: Int?) : NotificationListEvent()
    data class OnRetryFetchNotificationData(val selectedTab: NotificationGroup) :
        NotificationListEvent()

    data class OnClickDelete(val notificationItem: NotificationItem) :
        NotificationListEvent()

    data class OnClickTab(val tab: NotificationGroup, val screenTimeTracker: ScreenTimeTracker<Unit>) :
        NotificationListEvent()

    data class OnClickNotificationItem(
        val notificationItem: NotificationItem,
        val screenTimeTracker: ScreenTimeTracker<Unit>
    ) : NotificationListEvent()


    data class OnNavigateUp(val screenTimeTracker: ScreenTimeTracker<Unit>) : NotificationListEvent()
}
