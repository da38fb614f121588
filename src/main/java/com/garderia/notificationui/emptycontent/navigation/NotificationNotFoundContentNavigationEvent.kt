/*
 * Navigation requests the not-found screen passes to the caller of
 * notificationNotFoundContentScreen; only navigate-up exists.
 */
package com.garderia.notificationui.emptycontent.navigation

sealed class NotificationNotFoundContentNavigationEvent {
    object OnNavigateUp : NotificationNotFoundContentNavigationEvent()
}
