/*
 * Drives the follow-list screen from an immutable state object and reports user actions back
 * through onEvent, while one-off navigation events from uiEvent are forwarded to navigationEvent.
 * Layout sizes derived from the screen's dp dimensions feed both the content and a pixel box used
 * to fit the map camera. Whenever the followed list or the current location changes, the camera
 * animates to include every known point. A location permission request records its pending action
 * before launching and clears it once the result has been reported, while the dialog queue in
 * state decides which permission dialogs are shown.
 */
package com.garderia.weatherui.weatherfollowlist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garderia.designsystem.dialog.PermissionDialog
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.weatherui.weatherfollowlist.navigation.WeatherFollowListPageNavigationEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.flow.Flow

// Screen composable that wires the map camera, the location permission launcher,
// the effects and the dialogs together.
@Composable
fun WeatherFollowListScreen(
    state: WeatherFollowListState,
    uiEvent: Flow<WeatherFollowListUiEvent>,
    onEvent: (WeatherFollowListEvent) -> Unit,
    navigationEvent: (WeatherFollowListPageNavigationEvent) -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val windowInfo = LocalConfiguration.current
    val screenModel = windowInfo.screenWidthDp.dp
    val screenHeight = windowInfo.screenHeightDp.dp

    // --- 1. Layout Constants (Single Source of Truth) ---
    val headerHeight = 64.dp
    val topMarginHeader = 10.dp
    // For an 800dp-tall screen the sheet peeks 320dp.
    val sheetPeekHeight = (screenHeight.value * 0.4).dp // How much of the screen the sheet covers initially
    // Two stacked header bands: 2 × (64 + 10 × 2) = 168dp.
    val safeTopOverlayHeight = 2 * (headerHeight + (topMarginHeader * 2))

    // --- 2. Calculate Map Height (Full screen minus sheet, plus header offset) ---
    val mapHeight = (screenHeight - sheetPeekHeight) + safeTopOverlayHeight

    //region Camera Config
    val cameraZoomLevel = 17.5f
    val defaultPosition = LatLng(13.736717, 100.523186)

    val horizontalBoundPadding = with(density) { 150.dp.toPx() }
    val verticalTopPadding = with(density) { 50.dp.toPx() }

    // Calculate the actual pixel size of the MAP BOX, not the screen.
    val mapHeightPx = with(density) {
        // With a 648dp map at density 2: 1296 − 336 − 336 − 100 gives a 524px box for fitting
        // bounds.
        mapHeight.toPx() - safeTopOverlayHeight.toPx() - safeTopOverlayHeight.toPx()
    } - verticalTopPadding
    // A 400dp width at density 2 gives 800 − 300 = 500px.
    val mapWidthPx = with(density) { screenModel.toPx() } - horizontalBoundPadding
    //endregion

    //region Location Permission
    var currentPermissionAction by remember { mutableStateOf<PermissionAction?>(null) }
    val visiblePermissionDialogQueue = state.visiblePermissionDialogQueue
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(defaultPosition, cameraZoomLevel)
    }
    // The result carries whichever action was pending and then clears it, so every launch sets its
    // action first.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            onEvent(
                WeatherFollowListEvent.OnPermissionResult(
                    permission = Manifest.permission.ACCESS_FINE_LOCATION,
                    isGranted = isGranted,
                    permissionAction = currentPermissionAction
                ),
            )
            currentPermissionAction = null
        }
    )
    // The action must be set before launching so the result callback can pick it up.
    val onLocationClick: () -> Unit = {
        currentPermissionAction = PermissionAction.AddWeather
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    //endregion

    LaunchedEffect(Unit) {
        // The key is Unit, so this runs once on entering composition and only sees the limit as it
        // stood then.
        if (state.maxWeatherFollowLimit != null) {
            onEvent(WeatherFollowListEvent.OnFetchWeatherFollowDetailList)
        }
    }

    LaunchedEffect(uiEvent) {
        // Collection lasts as long as the same flow instance is passed; a new instance restarts
        // it.
        uiEvent.collect(WeatherFollowListNavigationCollector(
            onNavCallback = navigationEvent
        ))
    }

    val weatherFollowDetailList = state.weatherFollowDetailList
    val currentLocation = state.currentLocation
    // Re-runs only when the list or location reference changes; a change in visibleLoading alone
    // does not restart it.
    LaunchedEffect(weatherFollowDetailList, currentLocation) {
        if (state.visibleLoading) return@LaunchedEffect

        // At least one point is required, since building bounds from nothing fails.
        if (state.currentLocation != null || !state.weatherFollowDetailList.isNullOrEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            state.currentLocation?.let {
                boundsBuilder.include(it)
            }
            // Every listed entry is assumed non-null with both coordinates set; a missing value
            // throws here.
            state.weatherFollowDetailList?.takeIf { it.isNotEmpty() }?.forEach { detail ->
                boundsBuilder.include(
                    LatLng(
                        detail?.latitude!!,
                        detail.longitude!!
                    )
                )
            }
            val bounds = boundsBuilder.build()
            val padding = 0
            // Fits the bounds into the computed pixel box rather than the full map view, keeping
            // points clear of the headers and the sheet.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                mapWidthPx.toInt(),
                mapHeightPx.toInt(),
                padding
            )

            // animate suspends, so a key change mid-animation cancels it and starts a fresh fit.
            cameraPositionState.animate(cameraUpdate)
        }
    }

    //region Contents
    WeatherFollowListContent(
        state = state,
        onEvent = onEvent,
        navigationEvent = navigationEvent,
        sheetPeekHeight = sheetPeekHeight,
        cameraZoomLevel = cameraZoomLevel,
        mapHeight = mapHeight,
        cameraPositionState = cameraPositionState,
        mapWidthPx = mapWidthPx,
        mapHeightPx = mapHeightPx,
        headerHeight = headerHeight,
        screenHeight = screenHeight,
        onLocationClick = onLocationClick
    )
    //endregion

    WeatherFollowListDialogs(state, onEvent)

    // Iterating in reverse composes the queue's head last.
    visiblePermissionDialogQueue.reversed().forEach { permission ->
        val actionDialogType = ActionDialogType.LocationPermission
        // A false rationale answer is treated as a permanent denial, switching the dialog to the
        // settings route. The hosting context must be an Activity or this cast throws.
        val isPermanentlyDeclined = !ActivityCompat.shouldShowRequestPermissionRationale(
            LocalContext.current as Activity,
            permission
        )
        val onDismiss = {
            onEvent(WeatherFollowListEvent.OnDismissPermissionDialog)
        }
        // Dismisses first, then asks again through the same launcher with the add-weather action set.
        val onOkClick = {
            onEvent(WeatherFollowListEvent.OnDismissPermissionDialog)
            currentPermissionAction = PermissionAction.AddWeather
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // Opens this app's system details page, where the permission can still be granted.
        val onGoToAppSettings = {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            onEvent(WeatherFollowListEvent.OnDismissPermissionDialog)
            ContextCompat.startActivity(context, intent, null)
        }
        PermissionDialog(
            type = actionDialogType,
            isPermanentlyDeclined = isPermanentlyDeclined,
            onDismiss = onDismiss,
            onOkClick = onOkClick,
            onGoToAppSettingsClick = onGoToAppSettings
        )
    }
}
