/*
 * Shows one field's information: it reads the FieldInfoViewModel state, draws the content, and
 * lays dialogs and toasts over it according to state flags. When the screen first composes, the
 * view model is seeded from the field held by FieldSharedViewModel. User actions go to the view
 * model as FieldInfoEvent values. The view model answers by putting a one-time FieldInfoUiEvent
 * into its state. This screen turns that event into a FieldInfoNavigationEvent for the caller and
 * then tells the view model to clear it. Map-type changes also go through MapViewModel, which this
 * screen shares with the polygon preview dialog.
 */
package com.garderia.fieldui.fieldinformation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.core.R as CoreR
import com.garderia.core_design_system.R as CoreDesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.InputUnderLineErrorDialog
import com.garderia.designsystem.dialog.NoInternetConnectionDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fieldui.component.FieldDetail
import com.garderia.fieldui.component.FieldHeader
import com.garderia.fieldui.component.PolygonPreviewDialog
import com.garderia.fieldui.fieldinformation.component.FieldInfoBottomButton
import com.garderia.fieldui.fieldinformation.navigation.FieldInfoNavigationEvent
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.map.MapViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType
import unnamed.AgriFarmerTopAppBarAction
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Both view models come from Hilt by default. fieldSharedViewModel has no default, so the caller
 * must pass the instance that holds the selected field and its FieldInfoType.
 */
@Composable
internal fun FieldInfoScreen(
    mapViewModel: MapViewModel = hiltViewModel(),
    viewModel: FieldInfoViewModel = hiltViewModel(),
    fieldSharedViewModel: FieldSharedViewModel,
    navigationEvent: (FieldInfoNavigationEvent) -> Unit = {},
) {
    // Reads the current state value, so any new emission recomposes the whole screen and every
    // dialog below.
    val state = viewModel.uiState.collectAsState().value

    // Kept with remember so the dialog callbacks get a stable function reference that changes only
    // if the view model instance changes.
    val onValueChanged =
        remember(viewModel) {
            viewModel::onEvent
        }

    // Keyed on Unit, so this runs once each time the screen enters composition. If the shared
    // field is null, initState is never called and the state keeps its defaults.
    LaunchedEffect(Unit) {
        fieldSharedViewModel.getField()?.let {
            viewModel.initState(it, fieldSharedViewModel.getFieldInfoType())
        }
    }

    // The event argument is ignored: whichever event was handled, the view model is told that its
    // pending uiEvent is consumed.
    val onClearEvent: (FieldInfoUiEvent) -> Unit = remember(viewModel) {
        {
            viewModel.onStateEventConsumed()
        }
    }

    // Handle one-time UI events
    val onEvent = remember(navigationEvent, mapViewModel) {
        { event: FieldInfoUiEvent ->
            when (event) {
                is FieldInfoUiEvent.OnNavigateUp -> {
                    // Up navigation is left to the caller; the view model is not told about it.
                    navigationEvent(FieldInfoNavigationEvent.OnNavigateUp)
                }

                is FieldInfoUiEvent.OnNavigateToCreateField -> {
                    navigationEvent(
                        FieldInfoNavigationEvent.OnNavigateToCreateField(
                            list = event.list,
                            fieldCrop = event.fieldCrop,
                            mode = event.mode,
                        )
                    )
                }

                is FieldInfoUiEvent.OnChangeMapType -> {
                    // The toggle must happen before mapType is read, or the previous type would be
                    // sent. Mapping: 1 gives NORMAL, and 2 or any other value gives HYBRID. For
                    // example, if the toggle leaves mapType at 1, OnChangeMapType(NORMAL) is sent.
                    mapViewModel.changeMapType()
                    val mapType = when (mapViewModel.mapType) {
                        1 -> MapType.NORMAL
                        2 -> MapType.HYBRID
                        else -> MapType.HYBRID
                    }
                    navigationEvent(
                        FieldInfoNavigationEvent.OnChangeMapType(
                            mapType = mapType,
                        )
                    )
                }

                is FieldInfoUiEvent.OnNavigateMainPage -> {
                    // Carries only the field crop id taken from the UI event.
                    navigationEvent(FieldInfoNavigationEvent.OnNavigateMainPage(event.fieldCropId))
                }
            }
        }
    }

    // This is the pending one-time event from state. It is handed to LaunchedEventEffect together
    // with the handler and the clear callback above.
    val onUiEvent = state.uiEvent
    LaunchedEventEffect(
        event = onUiEvent,
        onConsumed = onClearEvent,
        action = onEvent,
    )

    // Content is drawn first, so the dialogs and toasts below appear on top of it.
    FieldInfoScreenContent(
        state = state,
        event = viewModel::onEvent,
        navigationEvent = navigationEvent,
    )

    if (state.isShowDialogPreviewPolygon) {
        // A position is built only when the crop has both latitude and longitude. The !! calls
        // depend on this check, because properties reached through fieldCrop cannot be smart-cast.
        // With a latitude but a null longitude, latLng is null.
        val latLng =
            if(state.fieldCrop?.latitude != null && state.fieldCrop?.longitude != null){
                LatLng(state.fieldCrop!!.latitude!!, state.fieldCrop!!.longitude!!)
            } else null
        // A missing shapefile or coordinate list becomes an empty list, and a missing isContract
        // becomes false. Both closing the dialog and changing the map type are handled by the view
        // model.
        PolygonPreviewDialog(
            fieldPolygon = state.fieldCrop?.shapefile?.coordinates ?: emptyList(),
            center = latLng,
            isInteractive = state.fieldCrop?.isContract ?: false,
            viewModel = mapViewModel,
            onCloseDialog = {
                onValueChanged(FieldInfoEvent.OnClosePreviewPolygon)
            },
            onSwapMap = {
                onValueChanged(FieldInfoEvent.OnChangeMapType)
            }
        )
    }

    // Closing the dialog only clears its visibility flag, through
    // OnSetShowNormalErrorDialog(false).
    if (state.isShowNormalErrorDialog) {
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = {
                onValueChanged(FieldInfoEvent.OnSetShowNormalErrorDialog(false))
            }
        )
    }

    // The loading overlay stays up as long as isLoading is true in state.
    if (state.isLoading) {
        LoadingDialog()
    }

    // The rename dialog starts with the current fieldName. Its error text shows while
    // showErrorNameSame is true, and confirming sends the entered text.
    if (state.isShowDialogFieldName) {
        InputUnderLineErrorDialog(
            text = state.fieldName,
            title = stringResource(id = CoreR.string.field_name_dialog_title),
            errorText = stringResource(id = CoreR.string.field_name_dialog_error_massage),
            isError = state.showErrorNameSame,
            textPlaceholder = stringResource(id = CoreR.string.field_name_dialog_hint),
            image = CoreDesignSystemR.drawable.ic_field,
            onClearErrorInputText = {
                onValueChanged(FieldInfoEvent.OnClearErrorTextFieldName)
            },
            onClickCancel = {
                onValueChanged(FieldInfoEvent.OnCanceledFieldName)
            },
            onClickConfirm = {
                onValueChanged(FieldInfoEvent.OnConfirmFieldName(it))
            }
        )
    }

    // The re-crop naming dialog always starts empty. It uses the same showErrorNameSame flag as
    // the rename dialog but sends its own clear, cancel and confirm events.
    if (state.isShowDialogFieldNameReCrop) {
        InputUnderLineErrorDialog(
            text = "",
            title = stringResource(id = CoreR.string.field_name_dialog_recrop_title),
            message = stringResource(id = CoreR.string.field_name_dialog_recrop_title_detail),
            errorText = stringResource(id = CoreR.string.field_name_dialog_error_massage),
            isError = state.showErrorNameSame,
            textPlaceholder = stringResource(id = CoreR.string.field_name_dialog_recrop_hint),
            image = CoreDesignSystemR.drawable.ic_field,
            textConfirmButton = stringResource(id = CoreR.string.button_next),
            onClearErrorInputText = {
                onValueChanged(FieldInfoEvent.OnClearErrorTextFieldNameReCrop)
            },
            onClickCancel = {
                onValueChanged(FieldInfoEvent.OnCancelFieldNameReCrop)
            },
            onClickConfirm = {
                onValueChanged(FieldInfoEvent.OnConfirmFieldNameReCrop(it))
            }
        )
    }

    // Dismissing the save toast only clears isShowSuccessDialog.
    if (state.isShowSuccessDialog) {
        AgriFarmerToast(
            message = stringResource(CoreR.string.toast_save_success),
            image = ImageType.RawRes(CoreDesignSystemR.raw.success_save),
            show = true,
            onToastSuccess = {
                onValueChanged(FieldInfoEvent.OnSetShowToastSuccess(false))
            },
        )
    }

    // Dismissing this toast is what moves the flow on: OnNavigateToMainPage goes to the view
    // model, which may then emit the navigation UI event.
    if (state.isShowCreateFieldSuccessDialog) {
        AgriFarmerToast(
            message = stringResource(CoreR.string.field_information_success_toast),
            image = ImageType.DrawableResourceIcon(id = CoreDesignSystemR.drawable.ic_create_field_success),
            show = true,
            onToastSuccess = {
                onValueChanged(FieldInfoEvent.OnNavigateToMainPage)
            },
        )
    }

    // This dialog offers only retry, so it stays visible until the view model clears
    // visibleNetworkUnavailableDialog.
    if (state.visibleNetworkUnavailableDialog) {
        NoInternetConnectionDialog(
            onClickRetry = {
                onValueChanged(FieldInfoEvent.OnRetry)
            }
        )
    }
}

/**
 * Holds no state and uses no view model; it draws only from state and callbacks, which lets the
 * previews below call it directly.
 */
@Composable
internal fun FieldInfoScreenContent(
    state: FieldInfoState,
    event: (FieldInfoEvent) -> Unit,
    navigationEvent: (FieldInfoNavigationEvent) -> Unit,
) {
    val colors = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current
    val scrollState = rememberScrollState()

    // Vertical layout of top bar, scrolling body and bottom button. Because the body is weighted,
    // the button stays pinned at the bottom while the body scrolls.
    Column(
        modifier = Modifier
            .background(colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // TopAppBar
        FieldTopAppBarNavigation(
            state = state,
            onNavigateUp = {
                navigationEvent.invoke(FieldInfoNavigationEvent.OnNavigateUp)
            }
        )

        // weight(1f) gives this scrolling column all the height left after the top bar and bottom
        // button are measured.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            // Content
            Column(
                modifier = Modifier.background(colors.green25),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header appears only when a field crop exists. It gets a copy carrying
                // state.fieldName, so a name edited on this screen is shown instead of the one
                // stored in fieldCrop.
                state.fieldCrop?.let {
                    FieldHeader(
                        modifier = Modifier.padding(horizontal = spacing.spaceMedium),
                        fieldCrop = it.copy(name = state.fieldName),
                        infoType = state.fieldInfoType,
                        onClickEditName = {
                            event(FieldInfoEvent.OnClickEditFieldName)
                        },
                        onImageClick = {
                            event(FieldInfoEvent.OnClickViewPolygon)
                        },
                        imageType = state.fieldImage,
                    )
                    // The 16dp gap belongs to the header, so it disappears along with it.
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Field details are drawn even without a field crop, using only selectList and
                // harvestDuration.
                FieldDetail(
                    selectedList = state.selectList,
                    harvestDuration = state.harvestDuration,
                )
            }

        }
        // Bottom
        FieldInfoBottomButton(
            modifier = Modifier
                .padding(spacing.spaceMedium),
            state = state,
            onEditClick = {
                event(FieldInfoEvent.OnClickEditField)
            },
            onClick = {
                event(FieldInfoEvent.OnClickInstantUse)
            },
            onSaveClick = {
                event(FieldInfoEvent.OnClickReCropField)
            }
        )
    }
}

/**
 * ReCrop gets a close action with the re-crop title, and every other FieldInfoType gets a back
 * arrow with the general title. Both call the same onNavigateUp.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun FieldTopAppBarNavigation(
    state: FieldInfoState,
    onNavigateUp: () -> Unit = {},
) {
    val colors = LocalAgriFarmerColor.current
    // Any FieldInfoType not matched here falls to the back-arrow branch, including types added
    // later.
    when (state.fieldInfoType) {
        FieldInfoType.ReCrop -> {
            AgriFarmerTopAppBarAction(
                titleRes = CoreR.string.field_information_recrop_title,
                actionIcon = Icon.ImageVectorIcon(AgriFarmerIcon.close),
                actionIconContentDescription = "action icon top app bar",
                onActionClick = onNavigateUp,
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = colors.green25,
                ),
                contentColor = colors.base700,
            )
        }

        else -> {
            // TopAppBar
            AgriFarmerTopAppBarNavigation(
                titleRes = CoreR.string.field_information_title,
                navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                navigationIconContentDescription = "navigation icon top app bar",
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = colors.green25,
                ),
                onNavigationClick = onNavigateUp,
                contentColor = colors.base700,
            )
        }
    }
}


/**
 * Each preview renders only the content with a hand-built state and no-op callbacks, so no view
 * model or Hilt setup is needed.
 */
@Composable
@Preview
internal fun FieldInfoScreenFieldStatusNewPreview() {
    FieldInfoScreenContent(
        FieldInfoState(
            fieldCrop = FieldCrop(
                name = "TEST FIELD NAME",
                areaText = "2 ไร่",
                fieldStatus = FieldStatus.New
            ),
            harvestDuration = 10
        ),
        event = {},
        navigationEvent = {}
    )
}

/**
 * Same as the New preview except for FieldStatus.Using, for comparing how the status changes the
 * header and bottom button.
 */
@Composable
@Preview
internal fun FieldInfoScreenFieldStatusUsingPreview() {
    FieldInfoScreenContent(
        FieldInfoState(
            fieldCrop = FieldCrop(
                name = "TEST FIELD NAME",
                areaText = "2 ไร่",
                fieldStatus = FieldStatus.Using
            ),
            harvestDuration = 10
        ),
        event = {},
        navigationEvent = {}
    )
}

/**
 * The only preview with FieldInfoType.ReCrop, so it shows the close-action top bar.
 * harvestDuration is left at the state default.
 */
@Composable
@Preview
internal fun FieldInfoReCropScreenPreview() {
    FieldInfoScreenContent(
        FieldInfoState(
            fieldCrop = FieldCrop(
                name = "TEST FIELD NAME",
                areaText = "2 ไร่",
                fieldImageUrl = "",
                fieldStatus = FieldStatus.Used
            ),
            fieldInfoType = FieldInfoType.ReCrop,
        ),
        event = {},
        navigationEvent = {}
    )
}
