/*
 * Registers the diagnosis main destination under a fixed string route and gives callers an
 * extension to navigate there. When that route is composed, it records a screen-view event. It
 * then builds a screen-time tracker seeded with a default scan-checking state and backed by the
 * shared view model's tracker. Finally, it forwards the screen's navigation events directly to the
 * caller's callback.
 */
package com.garderia.diagnosisui.main.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.diagnosisui.main.DiagnosisMainScreen
import com.garderia.diagnosisui.shared.DiagnosisSharedViewModel
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState

const val diagnosisMainRoute = "diagnosis_main_route"

/**
 * The optional navOptions is passed through unchanged alongside the shared route constant, so this
 * route and the one registered below always match.
 */
fun NavController.navigateToDiagnosisMain(navOptions: NavOptions? = null) {
    this.navigate(diagnosisMainRoute, navOptions)
}

fun NavGraphBuilder.diagnosisMainScreen(
    navigationEvent: (DiagnosisMainNavigationEvent) -> Unit,
    diagnosisSharedViewModel: DiagnosisSharedViewModel
) {
    composable(route = diagnosisMainRoute) {
        TrackScreenViewEvent(screenName = "home_diseases_and_insects")
        DiagnosisMainScreen(
            screenTimeTracker = rememberScreenTimeTracker(
                initialState = DiseasesScanCheckingState(),
                tracker = diagnosisSharedViewModel.diseasesScanCheckingScreenTimeTracker,
            ),
            onNavigate = navigationEvent

        )
    }
}
