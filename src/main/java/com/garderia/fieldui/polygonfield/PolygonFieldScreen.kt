/*
 * Shows the field-drawing step: it hosts DrawLandScreen, backed by its own DrawLandViewModel, and
 * lays a field-name dialog over it when the state asks for one. One-shot events from uiEvent are
 * collected and either stored in the shared view model or turned into navigation events. Actions
 * in the dialog go back to the caller through onEvent. The confirm action also carries the elapsed
 * screen time and the tracker itself.
 */
package com.garderia.fieldui.polygonfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.designsystem.dialog.InputUnderLineErrorDialog
import com.garderia.fieldui.polygonfield.drawland.DrawLandScreen
import com.garderia.fieldui.polygonfield.drawland.DrawLandViewModel
import com.garderia.fieldui.polygonfield.navigation.PolygonFieldNavigationEvent
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import kotlinx.coroutines.flow.Flow

@Composable
fun PolygonFieldScreen(
    sharedViewModel: FieldSharedViewModel,
    state: PolygonFieldState,
    uiEvent: Flow<PolygonFieldUiEvent>,
    navigationEvent: (PolygonFieldNavigationEvent) -> Unit,
    onEvent: (PolygonFieldEvent) -> Unit,
    screenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>,
) {

    // Keyed on the uiEvent instance, so collection restarts only when a different flow is passed
    // in, and it stops when this composable leaves composition.
    LaunchedEffect(uiEvent) {
        uiEvent.collect { event ->
            when (event) {

                is PolygonFieldUiEvent.StorePolygonDataToShareVM -> {
                    // The same shared view model is handed to DrawLandScreen below, so the stored
                    // polygon data lives in an object both screens hold.
                    sharedViewModel.setPolygonFieldData(event.polygonFieldData)
                }

                is PolygonFieldUiEvent.OnNavigateToFieldCreateStep -> {
                    // The tracker passed on comes from the event, not from this function's
                    // screenTimeTracker parameter.
                    navigationEvent(
                        PolygonFieldNavigationEvent.OnNavigateToCreateFieldStep(
                            fieldCrop = event.fieldCrop,
                            createPlantationplotDrawScreenTimeTracker = event.createPlantationplotDrawScreenTimeTracker
                        )
                    )
                }

                is PolygonFieldUiEvent.OnNavigateUp -> {
                    navigationEvent(
                        PolygonFieldNavigationEvent.OnNavigateUp(
                            createPlantationplotDrawScreenTimeTracker = event.createPlantationplotDrawScreenTimeTracker
                        )
                    )
                }

            }
        }
    }

    // Hilt resolves this view model separately from the state passed in. Its own state and onEvent
    // drive the drawing, while this screen's onEvent is passed alongside.
    val viewModel = hiltViewModel<DrawLandViewModel>()

    TrackScreenViewEvent(screenName = "plotplantation_start_plot")

    // The camera position comes from the polygon-field state, while the drawing state comes from
    // the DrawLandViewModel.
    DrawLandScreen(
        sharedViewModel = sharedViewModel,
        position = state.cameraPosition,
        onEvent = onEvent,
        onEventDrawLand = viewModel::onEvent,
        state = viewModel.state,
        screenTimeTracker = screenTimeTracker
    )

    // The dialog starts with the current crop name, or empty text when fieldCrop is null.
    // showErrorNameSame switches it into its error look.
    if (state.showDialogFieldName) {
        InputUnderLineErrorDialog(
            text = state.fieldCrop?.name ?: "",
            title = stringResource(com.garderia.core.R.string.field_name_dialog_title),
            errorText = stringResource(com.garderia.core.R.string.field_name_dialog_error_massage),
            isError = state.showErrorNameSame,
            textPlaceholder = stringResource(com.garderia.core.R.string.field_name_dialog_hint),
            image = com.garderia.core_design_system.R.drawable.ic_field,
            onClearErrorInputText = { onEvent(PolygonFieldEvent.OnClearErrorTextFieldName) },
            onClickCancel = { onEvent(PolygonFieldEvent.OnCanceledFieldName) },
            onClickConfirm = { name ->
                onEvent(
                    PolygonFieldEvent.OnConfirmFieldName(
                        fieldName = name,
                        timeOnTask = screenTimeTracker.getCurrentTimeSeconds(),
                        createPlantationplotDrawScreenTimeTracker = screenTimeTracker
                    )
                )
            })
    }

}
