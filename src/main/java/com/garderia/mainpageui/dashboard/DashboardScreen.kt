/*
 * Shows the field dashboard for the crop id held by the shared view model, drawing everything from
 * DashboardViewModel's state flow. When that id changes, the screen asks the view model to load
 * its data. One-shot UI events are passed to LaunchedEventEffect together with a consume callback,
 * and handleUiEvent turns them into navigation calls. The content, the loading dialog and the
 * no-internet dialog each appear according to flags in the state.
 */
package com.garderia.mainpageui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NoInternetConnectionDialog
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.mainpageui.dashboard.navigation.DashboardNavigationEvent
import com.garderia.mainpageui.sharedviewmodel.DashboardSharedViewModel

@Composable
fun DashboardScreen(
    viewModel: DashboardViewModel = hiltViewModel(),
    dashboardSharedViewModel: DashboardSharedViewModel,
    onNavigate: (DashboardNavigationEvent) -> Unit = {},
) {
    val uiState by viewModel.uiState.collectAsState()

    // Remembering by viewModel keeps one function reference across recompositions, so children
    // given onEvent do not receive a new lambda each time.
    val onEvent: (DashboardEvent) -> Unit = remember(viewModel) { viewModel::onEvent }

    val fieldCropId = dashboardSharedViewModel.fieldCropId

    // Keyed on fieldCropId, the effect runs again only when the id changes, and a null id skips
    // loading.
    LaunchedEffect(fieldCropId) {
        dashboardSharedViewModel.fieldCropId?.let {
            viewModel.loadInitialData(dashboardSharedViewModel.fieldCropId!!)
        }
    }

    // The handler is rebuilt whenever uiState changes, so handleUiEvent always reads the current
    // fieldWeather and diagnosisHistoryList.
    LaunchedEventEffect(
        event = uiState.uiEvent,
        onConsumed = remember(viewModel) {
            { viewModel.onStateEventConsumed() }
        },
        action = remember(onNavigate, uiState) {
            { event: DashboardUiEvent -> handleUiEvent(onNavigate, uiState, event) }
        },
    )

    // The content is shown only once field weather is available.
    uiState.takeIf { it.fieldWeather != null }?.apply {
        DashboardScreenContent(
            state = this,
            onEvent = onEvent,
            onNavigationEvent = onNavigate,
        )
    }

    // Either loading flag shows the same single LoadingDialog on top of any content.
    if (uiState.visibleLoading || uiState.visibleDashboardLoading) {
        LoadingDialog()
    }

    if (uiState.visibleNetworkUnavailableDialog) {
        // Retry is sent to the view model as OnClickRetryCloseField.
        NoInternetConnectionDialog(
            onClickRetry = remember(onEvent) { { onEvent(DashboardEvent.OnClickRetryCloseField) } }
        )
    }
}

/**
 * Most branches copy their payload from the event, but the diagnosis-field branch takes it from
 * uiState.
 */
private fun handleUiEvent(onNavigate: (DashboardNavigationEvent) -> Unit, uiState: DashboardState, event:DashboardUiEvent){
    when(event){
        is DashboardUiEvent.OnNavigateUp -> onNavigate(DashboardNavigationEvent.OnNavigateUp(event.fieldCropId))
        is DashboardUiEvent.OnNavigateToWeather -> onNavigate(DashboardNavigationEvent.OnNavigateToWeather(event.fieldWeather, event.fieldProductAndAge))
        is DashboardUiEvent.OnNavigateToTimeline -> onNavigate(DashboardNavigationEvent.OnNavigateToTimeline(fieldCropId = event.fieldCropId))
        is DashboardUiEvent.OnNavigateToField -> onNavigate(DashboardNavigationEvent.OnNavigateToField(event.fieldCrop))
        is DashboardUiEvent.OnNavigateToDiagnosisSummary -> onNavigate(DashboardNavigationEvent.OnNavigateToDiagnosisSummary(event.diseaseInsectDiagnosisInfo))
        is DashboardUiEvent.OnNavigateToDiagnosisField -> onNavigate(DashboardNavigationEvent.OnNavigateToDiagnosisField(uiState.fieldWeather, uiState.diagnosisHistoryList))
    }
}
