/*
 * Routes a selected notification: if its click flag is null or true, loading is hidden and the
 * destination is resolved from the link's custom object; if it is false, a click result is
 * requested instead.
 */
package com.garderia.notificationui.notificationlist

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.notificationdomain.model.NotificationItem

/**
 * นำทางไปยังเนื้อหาของการแจ้งเตือนที่ถูกเลือก
 */

suspend fun NotificationListViewModel.getNotificationContentNavigate(
    notification: NotificationItem,
    screenTimeTracker: ScreenTimeTracker<Unit>
) {
    if (notification.isClick != false) { // null or true
        val objectLink = notification.objectLink
        // A missing link or custom object ends the call before any state change.
        val customObject = objectLink?.customObject ?: return

        setState {
            copy(
                visibleLoading = false
            )
        }
        checkResultDestination(
            notification.notificationGroup.id,
            customObject,
            screenTimeTracker = screenTimeTracker,
        )

    } else { // false
        getNotificationClickResult(
            notification,
            screenTimeTracker = screenTimeTracker
        )
    }
}
