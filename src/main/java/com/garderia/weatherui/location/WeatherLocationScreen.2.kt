/*
 * Renders a location screen with a hybrid map centered on a coordinate, a bottom sheet with
 * current-hour weather and address, and a fixed bottom row of back and follow buttons. The camera
 * starts at the passed lat/lng at zoom 17.5 and moves again whenever state.latLng changes. User
 * actions go out through onEvent and navigation through navigationEvent. Permission results are
 * sent together with the pending PermissionAction, which is then reset to null.
 */
package com.garderia.weatherui.location

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.bottomsheet.AgriFarmBottomSheetLayout
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.weatherui.location.navigation.WeatherLocationNavigationEvent
import com.garderia.weatherui.weatherfollowlist.PermissionAction
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * lat and lng only seed the first camera position, and state drives every later move and all sheet
 * content.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
internal fun WeatherLocationScreenContent(
    lat: Double,
    lng: Double,
    onEvent: (WeatherLocationEvent) -> Unit,
    navigationEvent: (WeatherLocationNavigationEvent) -> Unit,
    state: WeatherLocationState,
) {
    val textStyles = LocalAgriFarmerTextStyle.current
    val context = LocalContext.current
    val color = LocalAgriFarmerColor.current
    val boundedScreenHeightDp = LocalConfiguration.current.screenHeightDp
    // Peek height is 40% of screen height capped at 300dp, so an 800dp screen gives 300dp and a
    // 600dp screen gives 240dp.
    val sheetPeekHeight = minOf(Dp(0.4f * boundedScreenHeightDp), Dp(300f))
    // Keeps 116dp free above the expanded sheet, so an 800dp screen allows up to 684dp.
    val sheetMaxHeight = Dp(boundedScreenHeightDp - 116f)
    val maxZoom = 17.5f
    val center = LatLng(lat, lng)
    // The Saver keeps the camera across recreation, so the initial center is used only on first
    // composition and later changes to lat/lng do not move the map.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState(position = CameraPosition.fromLatLngZoom(center, maxZoom))
    }
    // Uses plain remember, so a pending action does not survive recreation of the screen.
    val permissionAction = remember { mutableStateOf<PermissionAction?>(null) }
    // Reports the location permission result together with the action that asked for it.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(onEvent) {
            { granted: Boolean ->
                onEvent(
                    WeatherLocationEvent.OnPermissionResult(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        granted,
                        permissionAction.value,
                    )
                )
                // Cleared after reporting so a later permission result does not carry an action
                // from an earlier request.
                permissionAction.value = null
            }
        }
    )
    // Null when any link is null or the day list is empty, in which case every weather value
    // passed to LocationInfo is null.
    val currentHourWeather = state.currentWeather?.weatherList?.dateWeatherList?.firstOrNull()?.currentHourWeather
    // Held in remembered state but never changed here, so the map keeps these settings for the
    // life of the screen: pan and pinch zoom only, with no rotation, tilt or built-in buttons.
    val mapUiSettings = remember {
        mutableStateOf(
            MapUiSettings(
                mapToolbarEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true,
                rotationGesturesEnabled = false,
                tiltGesturesEnabled = false,
                compassEnabled = false,
                scrollGesturesEnabledDuringRotateOrZoom = true,
                indoorLevelPickerEnabled = false,
                myLocationButtonEnabled = false,
                scrollGesturesEnabled = true,
            )
        )
    }
    // maxZoomPreference matches maxZoom, so the camera always opens and re-centers at the highest
    // zoom the user can reach.
    val mapProperties = remember {
        mutableStateOf(
            MapProperties(
                isBuildingEnabled = false,
                isIndoorEnabled = false,
                isMyLocationEnabled = false,
                isTrafficEnabled = false,
                maxZoomPreference = 17.5f,
                mapType = MapType.HYBRID,
            )
        )
    }

    // Runs again only when state.latLng changes; a null value leaves the camera where it is, and
    // each new point resets zoom to the maximum.
    LaunchedEffect(state.latLng) {
        if (state.latLng != null) {
            cameraPositionState.position = CameraPosition.fromLatLngZoom(state.latLng, maxZoom)
        }
    }

    // The map's bottom content padding equals the peek height, so the map's padded area stays
    // above the collapsed sheet.
    AgriFarmBottomSheetLayout(
        topBar = {
            AgriFarmerTopAppBarNavigation(
                titleRes = com.garderia.core.R.string.weather_follow_title,
                textStyle = textStyles.headerH5Bold,
                navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                navigationIconContentDescription = "navigation icon top app bar",
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
                onNavigationClick = { navigationEvent(WeatherLocationNavigationEvent.OnNavigateUp) },
                actionContent = {},
            )
        },
        body = {
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = mapProperties.value,
                uiSettings = mapUiSettings.value,
                contentPadding = PaddingValues(bottom = sheetPeekHeight),
            )
        },
        sheetContent = {
            if (state.currentWeather != null) {
                // The sheet stays empty until current weather arrives, and skipHiddenState keeps
                // at least the peek height visible.
                LocationInfo(
                    currentHourWeather?.temperature,
                    currentHourWeather?.windSpeed,
                    currentHourWeather?.totalPrecipitation,
                    currentHourWeather?.weatherDetail?.imageWeather,
                    state.address,
                    state.selectPlace,
                    onEvent,
                )
            }
        },
        sheetHeight = sheetPeekHeight,
        maxSheetHeight = sheetMaxHeight,
    )

    // The search bar (WeatherLocationScreen.4.kt) over the map, below the top bar; a tap opens the
    // place search.
    SearchView(onEvent)

    // Drawn after the sheet layout, so this bottom-aligned row overlays the map and sheet at the
    // bottom of the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Row(
            modifier = Modifier
                .background(color.white)
                .padding(vertical = 8.dp, horizontal = 16.dp),
        ) {
            // Both buttons use weight 1f, so they split the row width equally around the 16dp
            // spacer.
            AgriFarmerMainButton(
                text = stringResource(com.garderia.core.R.string.button_back),
                modifier = Modifier
                    .testTagAsResourceId("btn_weather_back_to_weatherlist")
                    .weight(1f),
                style = AgriFarmMainButtonColorStyle.Black,
                onClick = { navigationEvent(WeatherLocationNavigationEvent.OnNavigateUp) },
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Only emits OnClickFollow; any saving or navigation after following is decided by
            // whatever handles onEvent.
            AgriFarmerMainButton(
                text = stringResource(com.garderia.core.R.string.button_weather_follow),
                modifier = Modifier
                    .testTagAsResourceId("btn_weather_follow_weather_location")
                    .weight(1f),
                onClick = { onEvent(WeatherLocationEvent.OnClickFollow) },
            )
        }
    }
}
