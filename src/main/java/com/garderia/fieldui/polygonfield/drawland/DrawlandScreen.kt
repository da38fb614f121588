/*
 * Renders the draw-land step, where the user builds a polygon from markers on a map and confirms
 * it as a field outline. DrawLandScreen layers a map, a title with a map-type toggle, and a
 * footer. The footer holds a status pill, undo/reset buttons, area and address details, and
 * cancel/confirm actions. Marker data lives in MapViewModel, which is seeded from
 * FieldSharedViewModel, and the composables report changes upward as DrawLandEvent and
 * PolygonFieldEvent callbacks. The DrawLandState flags decide which confirmation dialog is shown.
 * Undo, reset and confirm also update counters in the ScreenTimeTracker state.
 */
package com.garderia.fieldui.polygonfield.drawland

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.common.extension.truncateToSixDigits
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.button.AgriFarmerButtonIconAndText
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.fieldui.polygonfield.PolygonFieldEvent
import com.garderia.fieldui.polygonfield.drawland.compose.CancelDrawPolygonDialog
import com.garderia.fieldui.polygonfield.drawland.compose.ResetPolygonDialog
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.garderia.map.MapViewContainer
import com.garderia.map.MapViewModel
import com.garderia.map.model.MarkerData
import com.garderia.map.utils.onlyMarkerSize
import com.garderia.map.utils.toListLatLng
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.MapType

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.FooterCardButton

/**
 * Root of the step: the caller owns DrawLandState and the two event handlers, while this function
 * talks to both view models directly. Once there are three or more markers it asks for polygon
 * info; with fewer it clears the area and centroid data.
 */
@Composable
fun DrawLandScreen(
    sharedViewModel: FieldSharedViewModel,
    position: CameraPosition? = null,
    onEvent: (PolygonFieldEvent) -> Unit = {},
    onEventDrawLand: (DrawLandEvent) -> Unit,
    state: DrawLandState,
    screenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>,
    mapViewModel: MapViewModel = hiltViewModel()
) {
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current

    // markers is remembered against the same markersPublic reference it reads, so it only changes
    // identity if the view model exposes a different list object.
    val markersState = mapViewModel.markersPublic
    val markers = remember(markersState) { mapViewModel.markersPublic }

    // This runs in the composition body, not in an effect, so setCameraPosition is called again on
    // every recomposition while position is non-null.
    position?.let {
        mapViewModel.setCameraPosition(cameraPosition = it)
    }

    // Keyed on the view model instance, so this seeding happens once per MapViewModel. It copies
    // the shared markers in and translates the shared MapType into the integer code MapViewModel
    // stores.
    LaunchedEffect(mapViewModel) {
        val markers = sharedViewModel._markers
        mapViewModel.setDefaultMarker(markers)
        // Map type as the map view model's integer code
        mapViewModel.mapType = (
            when (sharedViewModel.getMapType()) {
                // Every MapType case is listed, so the when is exhaustive. For example, a shared
                // SATELLITE type becomes code 2.
                MapType.NONE -> 0
                MapType.NORMAL -> 1
                MapType.SATELLITE -> 2
                MapType.TERRAIN -> 3
                MapType.HYBRID -> 4
            }
        )
    }

    // The key is a list rebuilt from markers on each composition. The branch needs three markers
    // for an area: with two markers the area unit and centroid are cleared, and with three the
    // lat/lng list is sent for polygon info.
    LaunchedEffect(markers.toMutableStateList()) {
        if (markers.onlyMarkerSize() >= 3) {
            onEventDrawLand(DrawLandEvent.OnGetPolyGonFieldInfo(markers.toListLatLng()))
        } else {
            onEventDrawLand(DrawLandEvent.ClearAreaUnitAndCentroidData)
        }
    }
    // Restarts whenever position changes. A null position sends a null target, so the address
    // request has to accept a missing location.
    LaunchedEffect(position) {
        onEventDrawLand(DrawLandEvent.OnGetAddress(position?.target))
    }



    Box(
        modifier = Modifier
    ) {

        // Camera moves on the map are pushed into the shared view model, which keeps the last
        // camera position outside this screen's view model.
        MapViewContainer(
            viewModel = mapViewModel,
            cameraPositionCallback = sharedViewModel::setCurrentCameraPosition2
        )
        // Title area pinned to the top of the Box and drawn over the map, hence the white text.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 16.dp, vertical = 11.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(34.dp))
            AgriFarmerText(
                text = stringResource(id = R.string.field_draw_land),
                color = agriFarmerColor.white,
                style = agriFarmerTextStyle.headerH6Bold
            )
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Map-type toggle aligned to the end of the row.
                AgriFarmerButtonIconAndText(
                    modifier = Modifier
                        .widthIn(max = 85.dp),
                    image = {
                    },
                    text = stringResource(id = R.string.field_polygon_change_map_type),
                    backgroundColor = agriFarmerColor.blue50,
                    onClick = {
                        mapViewModel.changeMapType()
                        val mapType =
                            if (mapViewModel.mapType == 1) MapType.NORMAL else MapType.HYBRID

                        sharedViewModel.setCurrentMapType(mapType)
                        onEvent(PolygonFieldEvent.OnSetMapType(mapType))

                    },
                )
            }
        }

        // The footer is aligned to the bottom of the Box and receives the remembered markers,
        // which drive the confirm button's enabled state.
        FooterMenu(
            modifier = Modifier.align(Alignment.BottomEnd),
            sharedViewModel = sharedViewModel,
            mapViewModel = mapViewModel,
            markers = markers,
            state = state,
            onEventDrawLand = onEventDrawLand,
            onEvent = onEvent,
            screenTimeTracker = screenTimeTracker
        )
    }
    // Dialogs are drawn outside the Box and shown only while their flag in DrawLandState is true.
    // Every close path sends false to hide them again.
    if (state.isShowResetPolygonDialog) {
        ResetPolygonDialog(
            modifier = Modifier,
            onCloseDialog = {
                onEventDrawLand(DrawLandEvent.OnShowResetPolygonDialog(false))
            },
            onConfirmDialog = {
                mapViewModel.resetMap()
                screenTimeTracker.setTrackerState { state ->
                    state.copy(drawAgain = (state?.drawAgain ?: 0) + 1)
                }
                onEventDrawLand(DrawLandEvent.OnShowResetPolygonDialog(false))
            }
        )
    }
    if (state.isShowCancelPolygonDialog) {
        CancelDrawPolygonDialog(
            modifier = Modifier,
            onCloseDialog = {
                onEventDrawLand(DrawLandEvent.OnShowCancelPolygonDialog(false))
            },
            onConfirmDialog = {
                sharedViewModel.clearMarker()
                onEventDrawLand(DrawLandEvent.OnShowCancelPolygonDialog(false))
                onEvent(PolygonFieldEvent.OnClickBack(createPlantationplotDrawScreenTimeTracker = screenTimeTracker))
            }
        )
    }
}


/**
 * Shows the area, centroid and address. Each value has a fallback: the area unit falls back to a
 * default string resource, and the address falls back to an empty string.
 */
@Composable
fun AreaDetail(state: DrawLandState) {

    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    Column(horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(id = com.garderia.field_ui.R.drawable.ic_polygon_area),
                contentDescription = "",
                modifier = Modifier
            )
            Column(horizontalAlignment = Alignment.Start) {
                AgriFarmerText(
                    text = state.areaUnit
                        ?: stringResource(id = R.string.field_default_area_unit),
                    color = agriFarmerColor.base700,
                    style = agriFarmerTextStyle.displayD5SemiBold
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Latitude is labelled X and longitude Y, each cut by truncateToSixDigits.
                    // With no centroid, both show a dash, e.g. "X:-" and "Y:-".
                    AgriFarmerText(
                        text = "X:${state.centroid?.latitude?.truncateToSixDigits() ?: "-"}",
                        color = agriFarmerColor.base500,
                        style = agriFarmerTextStyle.displayD8Regular
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                    AgriFarmerText(
                        text = "Y:${state.centroid?.longitude?.truncateToSixDigits() ?: "-"}",
                        color = agriFarmerColor.base500,
                        style = agriFarmerTextStyle.displayD8Regular
                    )
                }
            }
        }
        Spacer(modifier = Modifier.padding(top = 8.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = com.garderia.field_ui.R.drawable.ic_location_search),
                contentDescription = "",
                modifier = Modifier
            )
            Spacer(modifier = Modifier.padding(start = 8.dp))
            AgriFarmerText(
                text = state.address ?: "",
                color = agriFarmerColor.base700,
                style = agriFarmerTextStyle.displayD7Regular
            )
        }
        Spacer(modifier = Modifier.padding(top = 12.dp))
    }
}

/**
 * Shown only once at least one marker exists. With zero markers the whole row, including both
 * buttons, is left out of the layout.
 */
@Composable
fun ButtonControl(
    modifier: Modifier = Modifier,
    mapViewModel: MapViewModel,
    onEventDrawLand: ((DrawLandEvent) -> Unit)?,
    screenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>,
) {
    if (mapViewModel.markersPublic.onlyMarkerSize() != 0) {
        Row(
            modifier = modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AgriFarmerOutlineButton(
                text = stringResource(id = R.string.button_backward),
                style = AgriFarmOutlineButtonStyle.Blue,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                iconLeft = Icon.DrawableResourceIcon(com.garderia.core_design_system.R.drawable.ic_arrow_left_white),
                modifier = Modifier
                    .testTagAsResourceId("btn_fieldcrop_back_to_previous_step")
                    .weight(1F),
            ) {
                // The undo counter is increased before the last point is removed, starting from 0
                // when the tracker state is null.
                screenTimeTracker.setTrackerState { state ->
                    state.copy(undo = (state?.undo ?: 0) + 1)
                }
                mapViewModel.undoLastPoint()
            }
            Spacer(modifier = Modifier.width(16.dp))
            AgriFarmerOutlineButton(
                text = stringResource(id = R.string.button_new_draw),
                style = AgriFarmOutlineButtonStyle.Red,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                iconLeft = Icon.DrawableResourceIcon(com.garderia.core_design_system.R.drawable.ic_reset),
                modifier = Modifier
                    .testTagAsResourceId("btn_fieldcrop_refresh_create_field_step")
                    .weight(1F),
            ) {
                // New drawing does not reset here; it only asks for the reset dialog, and the
                // reset happens in that dialog's confirm handler. The safe call means nothing
                // happens when no handler is given.
                onEventDrawLand?.invoke(DrawLandEvent.OnShowResetPolygonDialog(true))
            }
        }
    }
}

/**
 * Status pill that is shown only while fewer than three markers exist. With zero markers it shows
 * the empty message; with one or two it shows the unsuccessful message; with three or more nothing
 * is drawn.
 */
@Composable
fun PolygonStatus(mapViewModel: MapViewModel) {
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerSpacing = LocalSpacing.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    val text = when (mapViewModel.markersPublic.onlyMarkerSize() == 0) {
        true -> stringResource(id = R.string.field_polygon_status_empty)
        else -> stringResource(id = R.string.field_polygon_status_un_success)
    }
    if (mapViewModel.markersPublic.onlyMarkerSize() < 3)
        Box(
            modifier = Modifier.padding(bottom = 16.dp),
        ) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(color = agriFarmerColor.blackTransparent2)
                    .padding(
                        horizontal = agriFarmerSpacing.spaceSmall,
                        vertical = agriFarmerSpacing.spaceExtraSmall
                    )
            ) {
                AgriFarmerText(
                    text = text,
                    color = agriFarmerColor.white,
                    style = agriFarmerTextStyle.displayD8SemiBold
                )
            }
        }
}

/**
 * Stacks the status pill, the undo/reset row and a white card with the area details and
 * cancel/confirm buttons. The status and the undo/reset row read the view model's markers, while
 * the confirm button uses the markers parameter.
 */
@Composable
fun FooterMenu(
    modifier: Modifier = Modifier,
    sharedViewModel: FieldSharedViewModel,
    mapViewModel: MapViewModel,
    markers: List<MarkerData>,
    state: DrawLandState,
    onEventDrawLand: ((DrawLandEvent) -> Unit)?,
    onEvent: (PolygonFieldEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>,
    ) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PolygonStatus(
            mapViewModel = mapViewModel
        )
        ButtonControl(
            mapViewModel = mapViewModel,
            onEventDrawLand = onEventDrawLand,
            screenTimeTracker = screenTimeTracker
        )
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
                .padding(16.dp)
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                AreaDetail(state)
                FooterCardButton(modifier = Modifier.fillMaxWidth(), buttonCompose = {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        AgriFarmerOutlineButton(
                            text = stringResource(id = R.string.button_canceled),
                            style = AgriFarmOutlineButtonStyle.Black,
                            typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                            modifier = Modifier
                                .testTagAsResourceId("btn_fieldcrop_cancel_create_field_step")
                                .weight(1F),
                        ) {
                            // With markers placed, cancel asks for confirmation first. With none,
                            // it clears the shared markers, makes sure the cancel dialog flag is
                            // false and goes back straight away.
                            if (mapViewModel.markersPublic.onlyMarkerSize() > 0) {
                                onEventDrawLand?.invoke(DrawLandEvent.OnShowCancelPolygonDialog(true))
                            } else {
                                sharedViewModel.clearMarker()
                                onEventDrawLand?.invoke(DrawLandEvent.OnShowCancelPolygonDialog(false))
                                onEvent(PolygonFieldEvent.OnClickBack(screenTimeTracker))
                            }
                        }
                        Spacer(modifier = Modifier.padding(start = 8.dp))
                        // Enabled only at three or more markers, the same threshold that triggers
                        // the polygon info request and hides the status pill.
                        AgriFarmerMainButton(
                            text = stringResource(id = R.string.field_draw_land_button_confirm),
                            typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                            style = AgriFarmMainButtonColorStyle.Green,
                            isEnabled = markers.onlyMarkerSize() >= 3,
                            modifier = Modifier
                                .testTagAsResourceId("btn_fieldcrop_confirm_create_field_step")
                                .weight(1F),
                        ) {
                            // scopeToPolygon is called before the snapshot is requested. The
                            // events below are sent only inside the snapshot callback, so nothing
                            // moves forward until a bitmap has been delivered.
                            mapViewModel.scopeToPolygon()
                            mapViewModel.captureMapSnapshot { bitmap ->
                                onEvent(
                                    PolygonFieldEvent.CreatePolygonFieldData(
                                        bitmap = bitmap,
                                        listLatLng = markers.toListLatLng()
                                    )
                                )
                                // pinAmount is set to the marker count from the markers parameter
                                // rather than increased, so it reflects the polygon that was
                                // confirmed.
                                screenTimeTracker.setTrackerState { state ->
                                    state.copy(pinAmount = markers.onlyMarkerSize())
                                }
                                // OnClickNext is sent after the create event and the tracker
                                // update. It takes its list from the map view model's current
                                // polygon rather than from markers.
                                onEvent(PolygonFieldEvent.OnClickNext(mapViewModel.getCurrentPolygonLatLngList()))
                            }
                        }
                    }
                })
            }
        }
    }
}

/**
 * Previews build their view models from the current context, so they render without the
 * hiltViewModel lookup that DrawLandScreen uses by default.
 */
@Composable
@PreviewGroup.PolygonStatus
fun PolygonStatusPreview() {
    AgriFarmTheme {
        PolygonStatus(mapViewModel = createPreviewMapViewModel(LocalContext.current))
    }
}

@Composable
@PreviewGroup.AreaDetail
fun AreaDetailPreview() {
    AgriFarmTheme {
        // Renders the details card from a default-constructed DrawLandState.
        AreaDetail(state = DrawLandState())
    }
}

@Composable
@PreviewGroup.ButtonControl
fun ButtonControlPreview() {
    AgriFarmTheme {
        ButtonControl(
            mapViewModel = createPreviewMapViewModel(LocalContext.current),
            onEventDrawLand = {},
            screenTimeTracker = screenTimeTracker
        )
    }
}

/**
 * Passes an empty marker list, so the confirm button appears disabled.
 */
@Composable
@PreviewGroup.FooterMenu
fun FooterMenuPreview() {
    AgriFarmTheme {
        FooterMenu(
            modifier = Modifier,
            sharedViewModel = createSharePreviewViewModel(context = LocalContext.current),
            mapViewModel = createPreviewMapViewModel(LocalContext.current),
            markers = emptyList(),
            state = DrawLandState(),
            onEventDrawLand = {},
            screenTimeTracker = screenTimeTracker
        )
    }
}
