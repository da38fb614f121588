/*
 * Adds the diagnosis summary destination to a Compose navigation graph and provides a
 * NavController extension that opens it by the same route. The destination takes its mode from a
 * shared view model and passes screen events to the caller's callback.
 */
package com.garderia.diagnosisui.diagnosissummary.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.diagnosisui.diagnosissummary.DiagnosisSummaryMode
import com.garderia.diagnosisui.diagnosissummary.DiagnosisSummaryScreen
import com.garderia.diagnosisui.shared.DiagnosisSharedViewModel

/**
 * Used by both navigateToDiagnosisSummary and the composable destination, so the two always match.
 */
const val diagnosisSummaryRoute = "diagnosis_summary_route"

fun NavController.navigateToDiagnosisSummary(navOptions: NavOptions? = null) {
    navigate(route = diagnosisSummaryRoute, navOptions = navOptions)
}

/**
 * The default callback ignores every event, so screen events are dropped unless the caller
 * supplies one.
 */
fun NavGraphBuilder.diagnosisSummaryScreen(
    sharedViewModel: DiagnosisSharedViewModel,
    navigationEvent: (DiagnosisSummaryNavigationEvent) -> Unit = {}
) {
    composable(
        route = diagnosisSummaryRoute
    ) {

        TrackScreenViewEvent(screenName = "diseases_and_insects_analysis")

        // Nothing is shown until the shared view model holds a summary mode
        val mode: DiagnosisSummaryMode =
            sharedViewModel.diagnosisSummaryMode ?: return@composable
        DiagnosisSummaryScreen(
            diagnosisSummaryMode = mode,
            onNavigate = navigationEvent

        )
    }
}
