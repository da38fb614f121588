/*
 * Registers the not-found screen under a fixed route and lets callers navigate to it; the screen's
 * events go straight to the navigationEvent callback supplied when the graph is built.
 */
package com.garderia.notificationui.emptycontent.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.notificationui.emptycontent.NotificationNotFoundContentScreen

const val notificationNotFoundContentRoute = "notification_not_found_content_route"

/**
 * A null navOptions leaves the NavController's default navigation behaviour in place.
 */
fun NavController.navigateToNotificationNotFoundContent(navOptions: NavOptions? = null) {
    navigate(route = notificationNotFoundContentRoute, navOptions)
}

fun NavGraphBuilder.notificationNotFoundContentScreen(
    navigationEvent: (NotificationNotFoundContentNavigationEvent) -> Unit
) {
    composable(route = notificationNotFoundContentRoute) {
        NotificationNotFoundContentScreen(
            onEvent = navigationEvent
        )
    }
}
