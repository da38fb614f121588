/*
 * Registers the notification setting screen under one string route, and adds a NavController
 * extension that navigates to that same route.
 */
package com.garderia.notificationui.setting.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.notificationui.setting.NotificationSettingScreen

const val notificationSettingRoute = "notification_setting_route"

fun NavController.navigateToNotificationSetting(navOptions: NavOptions? = null) {
    this.navigate(notificationSettingRoute, navOptions)
}


fun NavGraphBuilder.notificationSettingScreen(
    navigationEvent: (NotificationSettingNavigationEvent) -> Unit,
) {
    composable(
        route = notificationSettingRoute
    ) {
        // Events raised by the screen go straight to the caller's handler; this builder does not
        // act on them.
        NotificationSettingScreen(onNavigate = navigationEvent)
    }
}
