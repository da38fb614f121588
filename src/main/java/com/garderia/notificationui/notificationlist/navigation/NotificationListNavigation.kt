/*
 * Builds the notification list destination. The route has a groupId integer query argument. A
 * NavController extension fills that placeholder and navigates, and a NavGraphBuilder extension
 * registers the same route to render NotificationListScreen. Both depend on notificationListRoute,
 * so its placeholder must match the replaced text.
 */
package com.garderia.notificationui.notificationlist.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.garderia.notificationui.notificationlist.NotificationListScreen

const val groupIdArg = "groupId"

fun NavController.navigateToNotificationList(
    navOptions: NavOptions? = null,
    groupId: Int = 0
) {
    // With the default groupId of 0, the route becomes "notification_list_route?groupId=0".
    this.navigate(notificationListRoute.replace("{groupId}", groupId.toString()), navOptions)
}

const val notificationListRoute = "notification_list_route?$groupIdArg={$groupIdArg}"

fun NavGraphBuilder.notificationListScreen(
    navController: NavHostController,
    userCountryId: Int?,
    navigationEvent: (NotificationListNavigationEvent) -> Unit,
    clearPushNotificationObject: () -> Unit = {},
) {
    composable(
        route = notificationListRoute,
        arguments = listOf(
            navArgument(groupIdArg) { type = NavType.IntType }
        )
    ) {
        NotificationListScreen(
            onNavigate = navigationEvent,
            userCountryId = userCountryId,
        )
    }
}
