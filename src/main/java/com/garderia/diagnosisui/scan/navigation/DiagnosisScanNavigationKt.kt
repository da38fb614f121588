/*
 * Registers the diagnosis scan destination and gives a helper that opens it. The destination gets
 * its view model from Hilt, logs a screen-view event and remembers a screen-time tracker built
 * from the shared view model. Each navigation event from the screen first writes its data into the
 * shared view model and only then navigates, so the preview destination or the previous screen can
 * read that data. The shared view model outlives this destination, which is why it is passed in
 * rather than created here.
 */
@file:JvmName("DiagnosisScanNavigationKt")

package com.garderia.diagnosisui.scan.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.diagnosisui.preview.navigation.navigateToDiagnosisScanPreview
import com.garderia.diagnosisui.scan.DiagnosisScanScreen
import com.garderia.diagnosisui.scan.DiagnosisScanViewModel
import com.garderia.diagnosisui.shared.DiagnosisSharedViewModel
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState

const val diagnosisScanRoute = "diagnosis_scan_route"

/**
 * navOptions defaults to null, so a plain call navigates with no extra options.
 */
fun NavController.navigateToDiagnosisScan(navOptions: NavOptions?=null) {
    navigate(diagnosisScanRoute, navOptions)
}

fun NavGraphBuilder.diagnosisScanScreen(
    navController: NavHostController,
    diagnosisSharedViewModel: DiagnosisSharedViewModel
) {
    composable(route = diagnosisScanRoute) {
        val vm = hiltViewModel<DiagnosisScanViewModel>()

        TrackScreenViewEvent(
            screenName = "diseases_and_insects_camera_open"
        )
        // Built from an empty DiseasesScanCheckingState and the tracker that the shared view model
        // already holds, with tracking switched on.
        val tracker: ScreenTimeTracker<DiseasesScanCheckingState> = rememberScreenTimeTracker(initialState = DiseasesScanCheckingState(), tracker = diagnosisSharedViewModel.diseasesScanCheckingScreenTimeTracker, disabled = false)
        val productId = diagnosisSharedViewModel.productId

        DiagnosisScanScreen(productId, vm, tracker) { action ->
            when (action) {
                is DiagnosisScanNavigationEvent.OnNavigateToPreview -> {
                    // The image and tracker are stored before navigation, so they are already set
                    // when the preview destination opens.
                    diagnosisSharedViewModel.setDataImageDiagnosis(
                        action.imageDiagnosisUri,
                        action.imageDiagnosisPreview
                    )
                    diagnosisSharedViewModel.setCurrentDiseasesScanCheckingScreenTimeTracker(action.screenTimeTracker)

                    navController.navigateToDiagnosisScanPreview()
                }

                is DiagnosisScanNavigationEvent.OnNavigateUp -> {
                    // The tracker is saved on the shared view model before going back, just as it
                    // is on the preview path.
                    diagnosisSharedViewModel.setCurrentDiseasesScanCheckingScreenTimeTracker(action.screenTimeTracker)

                    navController.navigateUp()
                }
            }
        }
    }
}
