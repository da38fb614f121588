/*
 * First screen of the create-field flow: a map on which the user pins the place of the new field,
 * either at the current location, by tapping the map or by searching a place. The pinned place and
 * its address show in a card at the bottom, and confirming it moves on to drawing the field's
 * polygon. User actions go to the view model as SelectPlaceEvent values; its one-shot
 * SelectPlaceUiEvent values are handled by SelectPlaceUiEventCollector.
 */
package com.garderia.fieldui.selectplace

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.addressui.autocompleteplace.AutocompletePlaceScreen
import com.garderia.addressui.autocompleteplace.AutocompletePlaceViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.PermissionDialog
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.fieldui.selectplace.navigation.FieldSelectPlaceNavigationEvent
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.flow.Flow
import unnamed.AgriFarmerMainButton

/** Where the camera starts before any place is known: Bangkok, as in SelectPlaceViewModel. */
private val defaultSelectPlaceLocation = LatLng(13.7367170, 100.5231860)
/**
 * The zoom for the starting camera, used again each time the camera jumps to a picked place, so
 * every jump resets the zoom to 17 whatever the user had zoomed to.
 */
private const val selectPlaceZoom = 17f

/**
 * Draws the pick-a-place screen from state and turns each tap into a SelectPlaceEvent; only the
 * back arrow goes straight out through event. The camera, the two activity launchers and the
 * autocomplete view model belong to this composition, and they are handed to the collector so it
 * can carry out the one-shot events.
 */
@Composable
fun SelectPlaceScreen(
    uiEvent: Flow<SelectPlaceUiEvent>,
    event: (FieldSelectPlaceNavigationEvent) -> Unit,
    onEvent: (SelectPlaceEvent) -> Unit,
    state: SelectPlaceState,
    screenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>,
) {
    val context = LocalContext.current
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // The search sheet's view model is made here rather than inside the sheet, so the sheet below
    // and the collector share one instance, and a ui event can drive the search through its
    // onEvent.
    val autocompleteViewModel = hiltViewModel<AutocompletePlaceViewModel>()

    // The camera is kept across recompositions. Apart from the user's own gestures, it is moved by
    // the effect keyed on the picked location, and it is also handed to the collector.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(defaultSelectPlaceLocation, selectPlaceZoom)
    }
    // The location permission result goes to the view model, which queues a dialog on denial and
    // looks up the current location on a grant.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            onEvent(SelectPlaceEvent.OnPermissionResult(Manifest.permission.ACCESS_FINE_LOCATION, granted))
        }
    )
    // After the system dialog for turning on location, a new init reads the location again.
    val openTurnOnLocationLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) onEvent(SelectPlaceEvent.OnInit)
        }
    )

    // Runs once each time the screen enters composition. The init is sent first, then the system
    // location prompt opens, and its answer comes back through permissionLauncher.
    LaunchedEffect(Unit) {
        onEvent(SelectPlaceEvent.OnInit)
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    // Collection restarts only when a different uiEvent flow is passed in; on that restart the
    // collector is built again with the launchers and the camera from this composition.
    LaunchedEffect(uiEvent) {
        uiEvent.collect(
            SelectPlaceUiEventCollector(
                navigationEvent = event,
                openTurnOnLocationLauncher = openTurnOnLocationLauncher,
                cameraPositionState = cameraPositionState,
                onAutocompletePlaceEvent = autocompleteViewModel::onEvent,
            )
        )
    }

    // Every new pick moves the camera to it; an unpinned place keeps the camera where it is.
    LaunchedEffect(state.selectPlace?.location) {
        // Example: a pick at 13.75, 100.50 moves the camera there at zoom 17. Setting selectPlace
        // to null changes the key, but let skips the move, so the camera stays where it was.
        state.selectPlace?.location?.let {
            cameraPositionState.position = CameraPosition.fromLatLngZoom(it, selectPlaceZoom)
        }
    }

    // Rebuilt whenever any field of state changes, since the whole state is part of the key; the
    // default location is passed along with it.
    val markerContent = remember(state, context) {
        SelectPlaceMarkerContent(state, defaultSelectPlaceLocation, context)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Map clicks become OnClickMap events, and the map type follows state.mapType. The zoom
        // controls and the map toolbar are turned off, so only gestures and the side buttons drive
        // the map.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = MapProperties(mapType = state.mapType),
            uiSettings = MapUiSettings(zoomControlsEnabled = false, mapToolbarEnabled = false),
            onMapClick = { latLng -> onEvent(SelectPlaceEvent.OnClickMap(latLng)) },
        ) {
            markerContent()
        }

        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The bar takes no text input: a tap on its text sends OnClickSearch, and the
            // autocomplete sheet below appears once state.isSearchVisible is true.
            SelectPlaceSearchBar(
                searchText = state.searchText,
                onBack = { event(FieldSelectPlaceNavigationEvent.OnNavigateUp) },
                onSearch = { onEvent(SelectPlaceEvent.OnClickSearch) },
                onClear = { onEvent(SelectPlaceEvent.OnClearSelectPlaceSearch) },
            )
            // Shown only while the pick is UnPin; a null pick, before any choice is made, does not
            // match UnPin and hides it too.
            AnimatedVisibility(
                visible = state.selectPlace is SelectPlaceDisplayType.UnPin,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = `ComposableSingletons$SelectPlaceScreenKt`.lambda_2,
            )
        }

        // The side buttons, from top to bottom, are the tutorial, the map type and the current
        // location; each one only sends its event.
        Column(
            modifier = Modifier.align(Alignment.CenterEnd).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SelectPlaceMapButton(onClick = { onEvent(SelectPlaceEvent.ShowTutorial) }, icon = `ComposableSingletons$SelectPlaceScreenKt`.lambda_3)
            SelectPlaceMapButton(onClick = { onEvent(SelectPlaceEvent.ChangeTypeOfMap) }, icon = `ComposableSingletons$SelectPlaceScreenKt`.lambda_4)
            SelectPlaceMapButton(onClick = { onEvent(SelectPlaceEvent.OnClickCurrentLocation) }) {
                AgriFarmerText(text = "◎", color = color.green400, style = textStyle.headerH6Bold)
            }
        }

        // The pinned place and the confirm button; an unpinned place cannot be confirmed.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(16.dp),
        ) {
            // The title comes from the kind of pick through toTitleRes. The address line below it
            // is empty when nothing is picked.
            AgriFarmerText(
                text = stringResource(state.selectPlace.toTitleRes()),
                style = textStyle.headerH6Bold,
            )
            Spacer(modifier = Modifier.height(4.dp))
            AgriFarmerText(
                text = state.selectPlace?.addressDescription.orEmpty(),
                style = textStyle.bodyB5Regular,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Enabled only for CurrentLocation, SlidePin and SearchPlace picks; both null and
            // UnPin disable it. The screen time tracker is passed on inside the confirm event.
            AgriFarmerMainButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_confirm_place),
                isEnabled = state.selectPlace != null && state.selectPlace !is SelectPlaceDisplayType.UnPin,
                onClick = { onEvent(SelectPlaceEvent.OnClickConfirm(screenTimeTracker)) },
            )
        }
    }

    // Only the first permission in the queue gets a dialog at any one time.
    state.visiblePermissionDialogQueue.firstOrNull()?.let { permission ->
        val activity = context as? Activity
        // isPermanentlyDeclined is true when the activity says no rationale is needed, which after
        // a denial means the system prompt will no longer appear; if context is not an Activity,
        // the comparison yields false. OK launches the prompt again, and the settings button opens
        // this app's details page in system settings.
        PermissionDialog(
            type = ActionDialogType.LocationPermission,
            isPermanentlyDeclined = activity?.shouldShowRequestPermissionRationale(permission) == false,
            onDismiss = { onEvent(SelectPlaceEvent.OnDismissPermissionDialog) },
            onOkClick = { permissionLauncher.launch(permission) },
            onGoToAppSettingsClick = {
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            },
        )
    }

    if (state.isTutorialVisible) {
        SelectPlaceTutorialDialog(onDismiss = { onEvent(SelectPlaceEvent.OnDismissTutorialDialog) })
    }

    // The sheet returns a picked place or null; null is handled exactly like cancelling the
    // search.
    if (state.isSearchVisible) {
        AutocompletePlaceScreen(
            onEvent = autocompleteViewModel::onEvent,
            uiEvent = autocompleteViewModel.uiEvent,
            state = autocompleteViewModel.state,
            onCanceled = { onEvent(SelectPlaceEvent.OnCanceledSearch) },
            onSelect = { place ->
                if (place != null) onEvent(SelectPlaceEvent.OnSelectPlaceFromSearch(place))
                else onEvent(SelectPlaceEvent.OnCanceledSearch)
            },
            pageIn = "plotplantation",
        )
    }

    // The loading dialog is shown whenever state.isLoading is true.
    if (state.isLoading) {
        LoadingDialog()
    }
}

/**
 * Maps the kind of pick to its card title; UnPin and no pick share the same not-selected title.
 * Example: a SearchPlace pick shows field_select_place_location.
 */
private fun SelectPlaceDisplayType?.toTitleRes(): Int = when (this) {
    is SelectPlaceDisplayType.CurrentLocation -> R.string.field_select_place_title_current_location
    is SelectPlaceDisplayType.SlidePin -> R.string.field_select_place_title_slide_pin
    is SelectPlaceDisplayType.SearchPlace -> R.string.field_select_place_location
    is SelectPlaceDisplayType.UnPin, null -> R.string.field_select_place_unselect_place
}

/**
 * A null searchText means nothing has been searched yet: the placeholder shows in the lighter
 * colour and the clear button is hidden. Any search text is cut to one line.
 */
@Composable
private fun SelectPlaceSearchBar(
    searchText: String?,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onClear: () -> Unit,
) {
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(24.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AgriFarmerText(modifier = Modifier.clickable(onClick = onBack).padding(end = 12.dp), text = "←", style = textStyle.headerH6Bold)
        AgriFarmerText(
            modifier = Modifier.weight(1f).clickable(onClick = onSearch),
            text = searchText ?: stringResource(R.string.placeholder_address_autocomplete_search),
            color = if (searchText == null) color.textLighter400 else color.textNormal700,
            style = textStyle.bodyB5Regular,
            maxLines = 1,
        )
        if (searchText != null) {
            AgriFarmerText(modifier = Modifier.clickable(onClick = onClear).padding(start = 12.dp), text = "✕", style = textStyle.bodyB5Regular)
        }
    }
}

/**
 * A white 44 dp circle with its content centred; because clip comes before clickable, the touch
 * area and the ripple are round as well.
 */
@Composable
private fun SelectPlaceMapButton(onClick: () -> Unit, icon: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(Color.White)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        icon()
    }
}

/**
 * A plain dialog about drawing the field. Both the ready button and a dismiss from outside call
 * onDismiss, so the view model gets OnDismissTutorialDialog either way.
 */
@Composable
private fun SelectPlaceTutorialDialog(onDismiss: () -> Unit) {
    val textStyle = LocalAgriFarmerTextStyle.current
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(16.dp),
        ) {
            AgriFarmerText(text = stringResource(R.string.tutorials_dialog_draw_title), style = textStyle.headerH6Bold)
            Spacer(modifier = Modifier.height(8.dp))
            AgriFarmerText(text = stringResource(R.string.tutorials_dialog_draw_description), style = textStyle.bodyB5Regular)
            Spacer(modifier = Modifier.height(16.dp))
            AgriFarmerMainButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.tutorials_dialog_button_ready),
                onClick = onDismiss,
            )
        }
    }
}
