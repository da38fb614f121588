/*
 * Registers the dashboard destination in a Compose navigation graph and adds a NavController
 * helper that opens it. The destination logs a screen view and then renders DashboardScreen with
 * the shared view model. Its navigation events go to the caller's handler.
 */
package com.garderia.mainpageui.dashboard.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.mainpageui.dashboard.DashboardScreen
import com.garderia.mainpageui.sharedviewmodel.DashboardSharedViewModel

/**
 * Both navigateToDashboard and dashboardScreen use this route, so the two stay matched.
 */
const val dashboardPageRoute = "dashboard_page_route"

fun NavController.navigateToDashboard(navOptions: NavOptions? = null) {
   this.navigate(dashboardPageRoute, navOptions)
}

fun NavGraphBuilder.dashboardScreen(
   dashboardSharedViewModel: DashboardSharedViewModel,
   event: (DashboardNavigationEvent) -> Unit
) {
   composable(route = dashboardPageRoute) {
      TrackScreenViewEvent(screenName = "dashboard")
      DashboardScreen(
         dashboardSharedViewModel = dashboardSharedViewModel,
         onNavigate = event
      )
   }
}
