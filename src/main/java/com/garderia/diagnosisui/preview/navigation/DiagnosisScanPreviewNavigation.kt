/*
 * Registers the scan preview destination in a Compose navigation graph and provides a helper that
 * navigates to it by route. On entry, the destination remembers a screen-time tracker built from a
 * fresh checking state and the shared view model's tracker. It turns each navigation event from
 * the preview screen into shared view model updates followed by a navigation step. Leaving for
 * results or main clears the stored tracker, while going up stores the screen's tracker instead.
 */
package com.garderia.diagnosisui.preview.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.diagnosisui.diagnosissummary.DiagnosisPage
import com.garderia.diagnosisui.diagnosissummary.DiagnosisSummaryMode
import com.garderia.diagnosisui.diagnosissummary.navigation.navigateToDiagnosisSummary
import com.garderia.diagnosisui.preview.DiagnosisScanPreviewScreen
import com.garderia.diagnosisui.shared.DiagnosisSharedViewModel
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState

/**
 * The navigate helper and the composable registration both use this string, so the two must stay
 * in agreement.
 */
internal const val diagnosisScanPreviewRoute = "diagnosis_scan_preview_route"

fun NavController.navigateToDiagnosisScanPreview(
    navOptions: NavOptions? = null
) {
    navigate(diagnosisScanPreviewRoute, navOptions)
}

fun NavGraphBuilder.diagnosisScanPreviewScreen(
    navController: NavHostController,
    diagnosisSharedViewModel: DiagnosisSharedViewModel,
    onNavigateMain: (DiagnosisScanPreviewNavigationEvent.OnNavigateMain) -> Unit,
) {
    composable(route = diagnosisScanPreviewRoute) { _ ->
        val screenTime = rememberScreenTimeTracker(
            initialState = DiseasesScanCheckingState(),
            tracker = diagnosisSharedViewModel.diseasesScanCheckingScreenTimeTracker,
            disabled = false
        )

        // Keyed on the three captured values, so the lambda keeps one identity across
        // recompositions and is rebuilt only when one of them changes.
        val onNavigate: (DiagnosisScanPreviewNavigationEvent) -> Unit = remember(diagnosisSharedViewModel, navController, onNavigateMain) {
            {
                when (it) {
                    is DiagnosisScanPreviewNavigationEvent.OnNavigateToResult -> {
                        // The old summary mode and tracker are cleared before a Save mode is set
                        // with the diagnosis info and the DiagnosisScan page, so the summary
                        // screen opens with only this result.
                        diagnosisSharedViewModel.clearDiagnosisSummaryMode()

                        diagnosisSharedViewModel.clearDiseasesScanCheckingScreenTimeTracker()

                        diagnosisSharedViewModel.setCurrentDiagnosisSummaryMode(DiagnosisSummaryMode.Save(it.diseaseInsectDiagnosisInfo, DiagnosisPage.DiagnosisScan))

                        navController.navigateToDiagnosisSummary()
                    }

                    is DiagnosisScanPreviewNavigationEvent.OnNavigateUp -> {
                        // Clear data image diagnosis in shared viewModel
                        diagnosisSharedViewModel.clearDataImageDiagnosis()

                        // Unlike the other branches, this one keeps the tracker, passing the
                        // event's tracker to the shared view model before popping back.
                        diagnosisSharedViewModel.setCurrentDiseasesScanCheckingScreenTimeTracker(it.screenTimeTracker)

                        navController.navigateUp()
                    }

                    is DiagnosisScanPreviewNavigationEvent.OnNavigateMain -> {
                        diagnosisSharedViewModel.clearDiseasesScanCheckingScreenTimeTracker()

                        // The caller receives the OnNavigateMain object itself and decides where
                        // main leads.
                        onNavigateMain(it)
                    }
                }
            }
        }

        // Product id and image data are read from the shared view model each time this destination
        // composes.
        DiagnosisScanPreviewScreen(
            productId = diagnosisSharedViewModel.productId,
            imageDiagnosisUri = diagnosisSharedViewModel.imageDiagnosisUri,
            imageDiagnosisPreview = diagnosisSharedViewModel.imageDiagnosisPreview,
            screenTimeTracker = screenTime,
            onNavigationEvent = onNavigate

        )
    }
}
