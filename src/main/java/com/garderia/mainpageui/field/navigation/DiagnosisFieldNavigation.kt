/*
 * Declares the diagnosis field destination: a route constant, a NavController extension that
 * navigates to it, and a NavGraphBuilder extension that registers the route to show
 * DiagnosisFieldScreen.
 */
package com.garderia.mainpageui.field.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.mainpageui.field.DiagnosisFieldScreen
import com.garderia.mainpageui.sharedviewmodel.DashboardSharedViewModel

const val diagnosisFieldRoute = "diagnosis_field_route"

/**
 * navOptions defaults to null, so a caller that passes nothing navigates with no extra options.
 */
fun NavController.navigateToDiagnosisField(navOptions: NavOptions? = null) {
    navigate(diagnosisFieldRoute, navOptions)
}

fun NavGraphBuilder.diagnosisFieldScreen(
    dashboardSharedViewModel: DashboardSharedViewModel,
    navigationEvent: (DiagnosisFieldNavigationEvent) -> Unit = {},
) {
    composable(
        route = diagnosisFieldRoute
    ) {
        DiagnosisFieldScreen(
            dashboardSharedViewModel = dashboardSharedViewModel,
            onNavigate = navigationEvent
        )
    }
}
