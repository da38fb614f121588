/*
 * Builds the nested navigation graph for the diagnosis flow, with the main, scan, scan preview and
 * summary screens, and hands all of them one DiagnosisSharedViewModel. Main-screen events first
 * write their data into that view model and only then navigate. The summary screen's navigate-up
 * handler later reads the summary mode stored there to pick its target. Privacy notice and
 * tutorial events leave the graph through navigation helpers defined elsewhere.
 */
package unnamed

import android.util.Log
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.garderia.agrifarm.navigation.navigateWithClearBackStack
import com.garderia.diagnosisui.diagnosissummary.DiagnosisPage
import com.garderia.diagnosisui.diagnosissummary.DiagnosisSummaryMode
import com.garderia.diagnosisui.diagnosissummary.navigation.DiagnosisSummaryNavigationEvent
import com.garderia.diagnosisui.diagnosissummary.navigation.diagnosisSummaryScreen
import com.garderia.diagnosisui.diagnosissummary.navigation.navigateToDiagnosisSummary
import com.garderia.diagnosisui.main.navigation.DiagnosisMainNavigationEvent
import com.garderia.diagnosisui.main.navigation.diagnosisMainScreen
import com.garderia.diagnosisui.main.navigation.navigateToDiagnosisMain
import com.garderia.diagnosisui.preview.navigation.diagnosisScanPreviewScreen
import com.garderia.diagnosisui.scan.navigation.diagnosisScanScreen
import com.garderia.diagnosisui.scan.navigation.navigateToDiagnosisScan
import com.garderia.diagnosisui.shared.DiagnosisSharedViewModel
import com.garderia.tutorialui.tutorialdetail.navigation.navigateToTutorialDetail
import com.garderia.userui.privacynotice.navigation.navigateToPrivacyNotice

/**
 * The same string is the route of the nested graph below and the pop-up target when the scan
 * preview returns to the main screen.
 */
const val diagnosisGraph = "diagnosis_graph"

fun NavGraphBuilder.diagnosisGraph(
    navController: NavHostController,
    diagnosisSharedViewModel: DiagnosisSharedViewModel
) {

    // The start destination is a plain string, so it must match the route that diagnosisMainScreen
    // registers, or the graph has no valid start.
    navigation(startDestination = "diagnosis_main_route", route = diagnosisGraph) {

        diagnosisMainScreen(
            navigationEvent = { event ->
                when (event) {
                    is DiagnosisMainNavigationEvent.OnNavigateToScanImage -> {
                        Log.d("OnNavigateToScanImage", event.product.toString())
                        // The product id and the screen time tracker are stored before
                        // navigateToDiagnosisScan, so they are already set when the scan screen
                        // opens with the same view model.
                        diagnosisSharedViewModel.setProductIdDiagnosis(event.product.id)
                        diagnosisSharedViewModel.setCurrentDiseasesScanCheckingScreenTimeTracker(
                            event.screenTimeTracker
                        )
                        navController.navigateToDiagnosisScan()
                    }

                    is DiagnosisMainNavigationEvent.OnNavigateToDiagnosisSummary -> {
                        Log.d("OnNavigateToDiagnosis", event.diseaseInsectDiagnosisInfo.toString())
                        // Any earlier summary mode is cleared and replaced by Delete with pageIn
                        // DiagnosisMain; since that is not Dashboard, navigating up from this
                        // summary takes the else branch below.
                        diagnosisSharedViewModel.clearDiagnosisSummaryMode()
                        diagnosisSharedViewModel.setCurrentDiagnosisSummaryMode(
                            DiagnosisSummaryMode.Delete(
                                diseaseInsectDiagnosisInfo = event.diseaseInsectDiagnosisInfo,
                                pageIn = DiagnosisPage.DiagnosisMain
                            )
                        )
                        navController.navigateToDiagnosisSummary()
                    }

                    is DiagnosisMainNavigationEvent.OnNavigateToPrivacyNotice -> {
                        // The route of the whole graph's start destination is passed as
                        // popUpRoute, and the privacy notice is opened with the event's pdpaType.
                        navController.navigateWithClearBackStack(
                            popUpRoute = navController.graph.findStartDestination().route.toString(),
                            navigateTo = {
                                navController.navigateToPrivacyNotice(
                                    pdpaType = event.pdpaType
                                )
                            }
                        )
                    }

                    is DiagnosisMainNavigationEvent.OnNavigateToTutorialFlow -> {
                        // The first argument to navigateToTutorialDetail is null; only the event
                        // id is passed.
                        navController.navigateToTutorialDetail(null, event.id)
                    }
                }
            },
            diagnosisSharedViewModel = diagnosisSharedViewModel
        )

        // The scan screen gets the navController directly and does its own navigation, so no event
        // callback is wired here.
        diagnosisScanScreen(
            diagnosisSharedViewModel = diagnosisSharedViewModel,
            navController = navController
        )

        // The preview's return-to-main action pops up to the diagnosisGraph route and opens the
        // main screen with the navOptions that navigateWithClearBackStack passes in.
        diagnosisScanPreviewScreen(
            diagnosisSharedViewModel = diagnosisSharedViewModel,
            navController = navController,
            onNavigateMain = {
                navController.navigateWithClearBackStack(
                    popUpRoute = diagnosisGraph,
                    navigateTo = {
                        navController.navigateToDiagnosisMain(
                            navOptions = it
                        )
                    }
                )
            }
        )

        diagnosisSummaryScreen(
            diagnosisSharedViewModel,
            { event ->
                when (event) {
                    is DiagnosisSummaryNavigationEvent.OnNavigateUp -> {
                        // Coming from the dashboard goes back; otherwise restart at the diagnosis main screen
                        diagnosisSharedViewModel.diagnosisSummaryMode?.pageIn.let {
                            // When diagnosisSummaryMode is null, the safe call yields null here,
                            // so that case also goes to the else branch.
                            if (it == DiagnosisPage.Dashboard) {
                                navController.navigateUp()
                            } else {
                                // With inclusive false, main_page_route stays on the back stack
                                // and the diagnosis main screen is opened on top of it.
                                navController.navigateWithClearBackStack(
                                    popUpRoute = "main_page_route",
                                    inclusive = false
                                ) {
                                    navController.navigateToDiagnosisMain(
                                        navOptions = it
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
