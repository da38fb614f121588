/*
 * Shows the summary of a field being created or edited and turns user actions into
 * SummaryFieldEvent calls for the caller to handle. SummaryFieldScreen is the stateful wrapper: it
 * sends OnInit once, routes one-off UI events to navigation or the map view model, and draws the
 * dialogs, toast and loading overlay selected by flags in SummaryFieldState.
 * SummaryFieldScreenContent lays out the header, field details and the edit/save footer, and
 * reports clicks through onEvent. A remembered screen-time tracker records time on screen and an
 * "edit" tag, and both go out with every confirm event.
 */
package com.garderia.fieldui.summaryfield

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.InputUnderLineErrorDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fieldui.component.FieldDetail
import com.garderia.fieldui.component.FieldHeader
import com.garderia.fieldui.component.PolygonPreviewDialog
import com.garderia.fieldui.step.FieldStepMode
import com.garderia.fieldui.summaryfield.navigation.SummaryFieldNavigationEvent
import com.garderia.map.MapViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTopAppBarNoIcon
import unnamed.FooterCardButton

@Composable
fun SummaryFieldScreen(
    mapViewModel: MapViewModel = hiltViewModel(),
    state: SummaryFieldState,
    uiEvent: Flow<SummaryFieldUiEvent> = flow { },
    onEvent: (SummaryFieldEvent) -> Unit = { },
    onNavigationEvent: (SummaryFieldNavigationEvent) -> Unit = { },
) {
    // Remembered across recompositions. The name dialog below writes its edit tag into this
    // tracker, so this tracker carries the value the caller sees on confirm.
    val screenTimeTracker = rememberScreenTimeTracker(
        initialState = CreatePlantationplotSuccessState()
    )
    // The Unit key runs this once when the screen enters composition, so recomposition does not
    // send OnInit again.
    LaunchedEffect(Unit) { onEvent(SummaryFieldEvent.OnInit) }

    // Navigation events go to the caller, map type changes go to the map view model
    LaunchedEffect(uiEvent) {
        // Collection restarts only when a different uiEvent flow instance is passed. The default
        // empty flow finishes at once and sends nothing.
        uiEvent.collect { event ->
            when (event) {
                is SummaryFieldUiEvent.OnNavigateUp -> onNavigationEvent(SummaryFieldNavigationEvent.OnNavigateUp)
                is SummaryFieldUiEvent.OnNavigateBackToField -> onNavigationEvent(SummaryFieldNavigationEvent.OnNavigateBackToField)
                is SummaryFieldUiEvent.OnNavigateBackToFieldInfo -> onNavigationEvent(SummaryFieldNavigationEvent.OnNavigateBackToFieldInfo)
                is SummaryFieldUiEvent.OnChangeMapType -> mapViewModel.changeMapType()
            }
        }
    }
    // Turns the system back press into the same OnNavigateUp the caller gets from the UI event
    // flow, so both exits share one navigation path.
    BackHandler {
        onNavigationEvent(SummaryFieldNavigationEvent.OnNavigateUp)
    }
    // Every event passes straight through except OnClickConfirm. That one is rebuilt from this
    // composable's tracker, so its time and edit tag replace the values the content computed from
    // its own tracker.
    SummaryFieldScreenContent(
        state = state,
        onEvent = { event ->
            if (event is SummaryFieldEvent.OnClickConfirm) {
                onEvent(
                    SummaryFieldEvent.OnClickConfirm(
                        screenTimeTracker.getCurrentTimeSeconds(),
                        screenTimeTracker.trackerState.value.edit
                    )
                )
            } else {
                onEvent(event)
            }
        },
    )
    if(state.isShowDialogPreviewPolygon){
        // The center is null when there is no field or either coordinate is missing. The polygon
        // comes from polygonFieldData in Create mode and from the saved field otherwise, and falls
        // back to an empty list when absent.
        PolygonPreviewDialog(
            center = state.field?.let {
                // Both coordinates must be present before the non-null assertions on the next line
                // can run.
                if (it.latitude!= null && it.longitude != null)
                    LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble())
                else null
            },
            fieldPolygon = if(state.mode == FieldStepMode.Create) state.polygonFieldData?.shapeFile?.coordinates ?: emptyList<List<List<Double>>>() else state.field?.shapefile?.coordinates ?: emptyList(),
            isInteractive = false,
            viewModel = mapViewModel,
            onCloseDialog = {
                onEvent(SummaryFieldEvent.OnClosePreviewPolygon)
            },
            onSwapMap = {
                onEvent(SummaryFieldEvent.OnChangeMapType)
            }
        )
    }
    // The text starts empty when the state has no field name yet. isError shows the duplicate-name
    // error until OnClearErrorTextFieldName is sent.
    if(state.isShowDialogFieldName){
        InputUnderLineErrorDialog(
            text = state.fieldName ?: "",
            title = stringResource(R.string.field_name_dialog_title),
            errorText = stringResource(R.string.field_name_dialog_error_massage),
            isError = state.showErrorNameSame,
            textPlaceholder = stringResource(R.string.field_name_dialog_hint),
            image = DesignSystemR.drawable.ic_field,
            onClearErrorInputText = {
                onEvent(SummaryFieldEvent.OnClearErrorTextFieldName)
            },
            onClickCancel ={
                onEvent(SummaryFieldEvent.OnCanceledFieldName)
            },
            onClickConfirm = {
                screenTimeTracker.setTrackerState { current -> current.copy(edit = "name") }
                onEvent(SummaryFieldEvent.OnConfirmFieldName(it)) },
        )
    }

    // The message and image depend on mode. Create shows the field-created text and a drawable
    // icon; any other mode shows the save-success text and a raw resource. show is fixed to true,
    // so only isShowingSuccessDialog controls whether the toast exists.
    if (state.isShowingSuccessDialog) {
        AgriFarmerToast(
            message = if(state.mode is FieldStepMode.Create)  stringResource(R.string.field_information_success_toast)
            else stringResource(R.string.toast_save_success),
            image = if(state.mode is FieldStepMode.Create) ImageType.DrawableResourceIcon(DesignSystemR.drawable.ic_create_field_success) else ImageType.RawRes(DesignSystemR.raw.success_save),
            show = true,

            onToastSuccess = {
                onEvent(SummaryFieldEvent.ShowToastSuccess)
            }
        )
    }

    // The generic error dialog closes only by sending OnClickConfirmNormalErrorDialog back to the
    // caller.
    if (state.isShowingNormalErrorDialog) {
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = {
                onEvent(SummaryFieldEvent.OnClickConfirmNormalErrorDialog)
            }
        )
    }

    // Drawn after the other dialogs whenever isLoading is set, independent of the other flags.
    if (state.isLoading) {
        LoadingDialog()
    }
}

/**
 * Stateless layout of the summary. All data comes from state, and each user action becomes a
 * SummaryFieldEvent passed to onEvent. It keeps its own screen-time tracker, starting from the
 * same initial state as the screen's tracker, to build the save event.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SummaryFieldScreenContent(
    state: SummaryFieldState,
    onEvent: (SummaryFieldEvent) -> Unit = { }
) {
    // Spacing, colours and the analytics helper come from composition locals, so the caller's
    // theme and analytics providers must be present.
    val spacing = LocalSpacing.current
    val color = LocalAgriFarmerColor.current
    val analyticsHelper = LocalAnalyticsHelper.current
    val scrollState = rememberScrollState()
    // Separate from the tracker in SummaryFieldScreen. When the content is hosted there, the
    // values read from this tracker on save are replaced before reaching the outer onEvent.
    val screenTimeTracker = rememberScreenTimeTracker(
        initialState = CreatePlantationplotSuccessState()
    )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.background(color = color.green25),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AgriFarmerTopAppBarNoIcon(
                titleRes = R.string.field_information_title,
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
            )

            // weight(1f) gives this scrolling column all the height the app bar and footer leave,
            // so the footer stays pinned at the bottom while the details scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(scrollState)
            ) {
                Column(
                ) {
                    // In Create mode the status is always New. Otherwise it comes from the saved
                    // field. isDashboardSyncSuccessful is true when there is no field. Tapping the
                    // image opens the polygon preview, and tapping edit name opens the name
                    // dialog.
                    FieldHeader(
                        modifier = Modifier.padding(horizontal = spacing.spaceMedium),
                        fieldCrop = FieldCrop(
                            name = state.fieldName,
                            areaText = state.fieldAreaText,
                            fieldStatus = if (state.mode is FieldStepMode.Create) FieldStatus.New else state.field?.fieldStatus,
                            isDashboardSyncSuccessful = state.field?.isDashboardSyncSuccessful ?: true
                        ),
                        imageType = state.fieldImage,
                        onClickEditName = {
                            onEvent(SummaryFieldEvent.OnClickEditFieldName)
                        },
                        onImageClick = {
                            onEvent(SummaryFieldEvent.OnClickViewPolygon)
                        },
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // selectList and harvestDuration are passed through unchanged for FieldDetail
                    // to render.
                    FieldDetail(
                        selectedList = state.selectList,
                        harvestDuration = state.harvestDuration,
                    )
                }
            }
            // Sits outside the scrolling column on a white background, so the edit and save
            // buttons stay visible.
            FooterCardButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color.white)
                    .padding(spacing.spaceMedium)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each button takes weight(1f), so the two share the row width equally.
                    AgriFarmerOutlineButton(
                        text = stringResource(R.string.button_edit),
                        style = AgriFarmOutlineButtonStyle.Yellow,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        iconLeft = Icon.DrawableResourceIcon(DesignSystemR.drawable.ic_pencil_edit),
                        modifier = Modifier
                            .testTagAsResourceId("btn_summary_fieldcrop_adjust")
                            .weight(1f)
                            .padding(horizontal = spacing.spaceSmall),
                        onClick = {
                            if (state.mode is FieldStepMode.Create) analyticsHelper.logEvent(AnalyticsEvent("summary_edit_information"))
                            onEvent(SummaryFieldEvent.OnClickBack)
                        }
                    )

                    // Sends the current screen time and edit tag from this content's tracker.
                    // SummaryFieldScreen swaps these for its own tracker's values.
                    AgriFarmerMainButton(
                        text = stringResource(R.string.button_save),
                        style = AgriFarmMainButtonColorStyle.Green,
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                        leftIcon = Icon.DrawableResourceIcon(DesignSystemR.drawable.ic_save),
                        modifier = Modifier
                            .testTagAsResourceId("btn_summary_fieldcrop_save")
                            .weight(1f)
                            .padding(horizontal = spacing.spaceSmall),
                        onClick = {
                            onEvent(
                                SummaryFieldEvent.OnClickConfirm(
                                    screenTimeTracker.getCurrentTimeSeconds(),
                                    screenTimeTracker.trackerState.value.edit
                                )
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Renders the full screen with isLoading set, so the loading overlay appears over the content,
 * with an empty event flow and no-op callbacks.
 */
@RoundedPreview1
@Composable
fun SummaryFieldScreenPreview() {
    AgriFarmTheme {
        SummaryFieldScreen(
            state = SummaryFieldState(
                isLoading = true
            )
        )
    }
}
