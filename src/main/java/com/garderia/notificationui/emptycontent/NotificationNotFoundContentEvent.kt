/*
 * Screen input events handled by the not-found view model; only navigate-up exists.
 */
package com.garderia.notificationui.emptycontent

sealed class NotificationNotFoundContentEvent {
    object OnNavigateUp : NotificationNotFoundContentEvent()
}
