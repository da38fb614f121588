/*
 * Shows followed weather locations as markers on a map, with a draggable bottom sheet listing
 * them. WeatherFollowListScreen connects the view model: it routes UI events either to navigation
 * callbacks or to view-model intents, sends an OnPreRun intent whenever the saved-state detail
 * changes, and starts the auto-refresh. WeatherFollowListContent draws from the state alone,
 * covering the map, a button that fits all markers, a top bar and the sheet list.
 * BottomSheetLayout owns the sheet's peek height and drag fraction and passes that fraction to
 * both the map side and the sheet side, so the top bar and sheet handle change together as the
 * sheet moves.
 */
package com.garderia.weatherui.weatherfollowlist

import android.Manifest
import android.annotation.SuppressLint
import androidx.annotation.RequiresPermission
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.weatherui.weatherfollowlist.navigation.WeatherFollowListPageNavigationEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import unnamed.AgriFarmOutlineButtonSize
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Top bar height in dp. It sets the height of the overlaid bar row and is also subtracted from the
 * sheet's height, so a fully raised sheet stops below the bar.
 */
const val WEATHER_FOLLOW_LIST_CONTENT_TOP_BAR_HEIGHT = 56f
/**
 * Collapsed sheet height in dp. It also sets the bottom padding that keeps the fit-all button just
 * above the sheet.
 */
const val WEATHER_FOLLOW_LIST_CONTENT_BOTTOM_CONTENT_HEIGHT = 315f
const val WEATHER_FOLLOW_LIST_REFRESH_IN_MINUTE = 10

/**
 * Read only when MapProperties is first remembered in WeatherFollowListContent, so changing it
 * after the map content has been composed does not affect that map.
 */
private var maxZoomPreference = 30f

/**
 * Callers must hold coarse or fine location permission before composing this screen.
 */
@SuppressLint("MissingPermission")
@RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
@Composable
fun WeatherFollowListScreen(
    vm: WeatherFollowListVM,
    navigationEvent: (WeatherFollowListPageNavigationEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    focusHostState: FocusManager,
    sharedList: List<AgriFarmerWeather> = listOf(),
    locale: AgriFarmerLocale,
    onClickAddFollowWeather: () -> Unit = {}
) {
    // Hoisted here so the camera position survives the map leaving and re-entering composition
    // while loading.
    val cameraPositionState = rememberCameraPositionState()
    val screenWidth = getScreenWidth()
    // These two values are passed on both as dp sizes for layout and, converted to pixels, as the
    // size for fitting the camera bounds.
    val screenHeight = getMapHeight()
    val density = LocalDensity.current

    // Given to AutoRefreshWeatherFollow, which decides when to trigger a reload.
    val onLoad = {
        vm.submitIntent(WeatherFollowListIntent.Refresh)
    }

    val state = vm.uiState

    // Events that leave the page become navigationEvent calls, and OnRefresh becomes a Refresh
    // intent. Every other event is wrapped unchanged in WeatherFollowListIntent.Intent for the
    // view model, so new event types reach the view model without changes here.
    val onEvent: (WeatherFollowListEvent) -> Unit = { event ->
        when (event) {
            is WeatherFollowListEvent.OnPageNavigation ->
                navigationEvent(
                    WeatherFollowListPageNavigationEvent(
                        agriFarmerWeather = event.agriFarmerWeather,
                        weatherFollowDetail = event.weatherFollowDetail
                    )
                )
            is WeatherFollowListEvent.OnRefresh->
                vm.submitIntent(WeatherFollowListIntent.Refresh)
            is WeatherFollowListEvent.OnFollowWeather->
                navigationEvent(WeatherFollowListPageNavigationEvent.OnPageNavigationToSearchPageList)
            is WeatherFollowListEvent.OnSearchTextFieldClicked->
                navigationEvent(WeatherFollowListPageNavigationEvent.OnPageNavigationToSearchPageDetail)
            else -> vm.submitIntent(WeatherFollowListIntent.Intent(event))
        }
    }

    // Current connectivity flag, passed to the auto-refresh so it can take the network state into
    // account.
    val isNetworkAvailable = LocalNetworkConnective.current

    val tempNav = Route.WeatherFollowListRoute

    // Saved state of the follow-list route entry, which may hold a detail left there by another
    // screen.
    val savedStateHandle = vm.getSavedStateHandle(tempNav)

    // Null when there is no saved-state handle or no value under this key.
    val weatherFollowDetail = savedStateHandle?.get<WeatherResponseList>(SELECTED_CURRENT_WEATHER_DATA_WEATHER_FOLLOW_DETAIL)

    // Runs on first composition and again whenever the read detail changes, cancelling the
    // previous run. A change only in locale or sharedList does not run it again.
    LaunchedEffect(weatherFollowDetail) {
        vm.submitIntent(
            WeatherFollowListIntent.OnPreRun(
                locale = locale,
                weatherFollowDetail = weatherFollowDetail,
                sharedList = sharedList
            )
        )
    }

    AutoRefreshWeatherFollow(
        isNetworkAvailable = isNetworkAvailable,
        onLoad = onLoad
    )

    // The same measured map height is used for the map box, the sheet's height calculation and the
    // bounds fitting, with a 315 dp peek and a 56 dp bar.
    WeatherFollowListContent(
        state = state,
        onEvent = onEvent,
        navigationEvent = navigationEvent,
        onClickAddFollowWeather = onClickAddFollowWeather,
        bottomContentHeight = WEATHER_FOLLOW_LIST_CONTENT_BOTTOM_CONTENT_HEIGHT.dp,
        maxZoomPreference = maxZoomPreference,
        mapHeightDp = screenHeight.dp,
        cameraPositionState = cameraPositionState,
        mapWidthPx = screenWidth.toFloat() * density.density,
        mapHeightPx = screenHeight.toFloat() * density.density,
        topBarContentHeight = WEATHER_FOLLOW_LIST_CONTENT_TOP_BAR_HEIGHT.dp,
        screenHeightDp = screenHeight.dp
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeatherFollowListContent(
    state: WeatherFollowListState,
    onEvent: (WeatherFollowListEvent) -> Unit,
    navigationEvent: (WeatherFollowListPageNavigationEvent) -> Unit,
    bottomContentHeight: Dp,
    maxZoomPreference: Float,
    mapHeightDp: Dp,
    cameraPositionState: CameraPositionState,
    mapWidthPx: Float,
    mapHeightPx: Float,
    topBarContentHeight: Dp,
    screenHeightDp: Dp,
    onClickAddFollowWeather: () -> Unit = {}
) {
    val context = LocalContext.current
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current

    // Remembered without a key, so the map keeps these settings for the whole composition. Only
    // panning and zooming are enabled; rotation, tilt, compass and the built-in buttons are all
    // off.
    val uiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = true,
                scrollGesturesEnabledDuringRotateOrZoom = true,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true
            )
        )
    }
    // Remembered without a key, so only the first maxZoomPreference passed in is ever applied.
    val properties by remember {
        mutableStateOf(
            MapProperties(
                mapType = MapType.NORMAL,
                maxZoomPreference = maxZoomPreference
            )
        )
    }

    BottomSheetLayout(
        bottomContentHeight,
        content = { fraction ->
            Box(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(mapHeightDp)
                ) {
                    // The map is left out of composition entirely while loading and is composed
                    // again once loading ends.
                    if (!state.visibleLoading) {
                        GoogleMap(
                            modifier = Modifier.matchParentSize(),
                            cameraPositionState = cameraPositionState,
                            properties = properties,
                            uiSettings = uiSettings
                        ) {
                            // A null list draws no markers. Null entries and entries missing
                            // either coordinate are skipped.
                            state.weatherFollowDetailList?.forEach { detail ->
                                val latitude = detail?.latitude
                                val longitude = detail?.longitude
                                if (latitude != null && longitude != null) {
                                    Marker(state = MarkerState(position = LatLng(latitude, longitude)))
                                }
                            }
                        }
                    }
                }
                // The button sits 10 dp from the right edge and 10 dp above the collapsed sheet,
                // for example 315 + 10 = 325 dp up from the bottom.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = 10.dp, bottom = bottomContentHeight + 10.dp),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Fits the camera around the current location, when one is known, together
                        // with every followed point.
                        ShowAllMarkerButton(
                            onClick = {
                                val builder = LatLngBounds.Builder()
                                // build() fails when no point was included
                                var hasPoint = false
                                state.currentLocation?.let { currentLocation ->
                                    builder.include(LatLng(currentLocation.latitude, currentLocation.longitude))
                                    hasPoint = true
                                }
                                if (!state.weatherFollowDetailList.isNullOrEmpty()) {
                                    for (detail in state.weatherFollowDetailList) {
                                        // Each followed point widens the bounds and marks that at
                                        // least one point exists.
                                        val latitude = detail?.latitude
                                        val longitude = detail?.longitude
                                        if (latitude != null && longitude != null) {
                                            builder.include(LatLng(latitude, longitude))
                                            hasPoint = true
                                        }
                                    }
                                }
                                if (hasPoint) {
                                    // The overload that takes a width and height sizes the fit to
                                    // the given area and uses zero padding. move jumps the camera
                                    // at once rather than animating it.
                                    val bounds = builder.build()
                                    cameraPositionState.move(
                                        CameraUpdateFactory.newLatLngBounds(
                                            bounds,
                                            mapWidthPx.toInt(),
                                            mapHeightPx.toInt(),
                                            0
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
                // Drawn last in the Box, so the top bar sits above both the map and the fit-all
                // button.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Column {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(topBarContentHeight)
                                .background(Color.Transparent),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The bar's background alpha equals the sheet fraction: fully
                            // transparent at 0 and solid white at 1, so it fades in as the
                            // fraction rises.
                            AgriFarmerTopAppBarNavigation(
                                R.string.weather_follow_title,
                                navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                                navigationIconContentDescription = "navigation icon top app bar",
                                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                                    containerColor = Color.White.copy(alpha = fraction)
                                ),
                                onNavigationClick = {
                                    navigationEvent(WeatherFollowListPageNavigationEvent.OnNavigateUp)
                                }
                            )
                        }
                    }
                }
            }
        },
        sheetContent = { fraction ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight((screenHeightDp - topBarContentHeight) / screenHeightDp)
            ) {
                // The enclosing Box fills (screen − top bar) / screen of the available height. For
                // an 800 dp screen that is (800 − 56) / 800 = 0.93, leaving the top bar visible
                // above a fully raised sheet.
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // A handle whose padding and thickness scale with the fraction. At 0 it
                        // shrinks to nothing, and at 1 it is a 6 dp bar with 16 dp above and below
                        // it.
                        Spacer(
                            modifier = Modifier
                                .padding(vertical = 16.dp * fraction)
                                .width(126.dp)
                                .height(6.dp * fraction)
                                .background(color.outlineGray, RoundedCornerShape(8.dp))
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Column {
                                    AgriFarmerText(
                                        text = stringResource(R.string.weather_follow_list_title),
                                        color = color.black,
                                        style = textStyle.displayD6SemiBold
                                    )
                                }
                                // Shows the count against the limit, for example "3 / 5". The
                                // count includes any null entries, and nothing is shown while the
                                // list is null.
                                state.weatherFollowDetailList?.let { weatherFollowDetailList ->
                                    Column(modifier = Modifier.padding(start = 8.dp)) {
                                        AgriFarmerText(
                                            text = "${weatherFollowDetailList.size} / ${state.maxWeatherFollowLimit}",
                                            color = color.base700,
                                            style = textStyle.bodyHighlightBh6SemiBold
                                        )
                                    }
                                }
                            }
                        }
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.End
                        ) {
                            // Calls onClickAddFollowWeather directly rather than sending an
                            // OnFollowWeather event through onEvent.
                            AgriFarmerOutlineButton(
                                text = stringResource(R.string.button_weather_follow_list_weather_follow),
                                size = AgriFarmOutlineButtonSize.Small,
                                icon = Icon.ImageVectorIcon(AgriFarmerIcon.add),
                                onClick = { onClickAddFollowWeather() }
                            )
                        }
                    }
                    // Items have no keys, so they are matched by position. Each row sends its
                    // events through the same onEvent router.
                    state.weatherFollowDetailList?.let { weatherFollowDetailList ->
                        LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp)) {
                            items(weatherFollowDetailList) { weatherFollowDetail ->
                                WeatherFollowItem(
                                    weatherFollowDetail = weatherFollowDetail,
                                    onEvent = onEvent
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * A 48 dp round button. clip comes first, so the border, click ripple and white background all
 * take the circle shape.
 */
@Composable
private fun ShowAllMarkerButton(onClick: () -> Unit) {
    val style = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current

    Row(
        modifier = Modifier.size(48.dp)
            .clip(CircleShape)
            .border(width = 1.dp, color = color.gray300, shape = CircleShape)
            .clickable { onClick() }
            .background(color = Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AgriFarmerIcon(
            icon = AgriFarmerIcon.currentLocation,
            contentDescription = "show all makers",
            tint = color.black
        )
    }
}

/**
 * Wraps BottomSheetScaffold and keeps the sheet's peek height in local state, updating it from the
 * drag callback. Both content lambdas receive the current drag fraction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetLayout(
    bottomContentHeightDefault: Dp,
    content: @Composable ((fraction: Float)->Unit),
    sheetContent: @Composable ((fraction: Float)->Unit),
) {
    val configuration = LocalConfiguration.current
    val screenHeight = getMapHeight()

    // Holds dp as a plain float. Only the first bottomContentHeightDefault is used to start it,
    // because the remember has no key.
    var bottomContentHeight by remember {
        mutableFloatStateOf(bottomContentHeightDefault.value)
    }

    // Bounded between the full map height and that height minus the default peek; for 800 that is
    // 485 to 800. The drag callback sets the peek to screenHeight × (1 − fraction). For example,
    // 800 × (1 − 0.25) = 600.
    val bottomSheetDragEvent = BottomSheetDragEvent(
        maxHeight = screenHeight.toFloat(),
        minHeight = screenHeight.toFloat() - bottomContentHeightDefault.value,
        onDrag = { newFraction ->
            bottomContentHeight = screenHeight * (1f - newFraction)
        }
    )

    // sheetPeekHeight truncates the float to whole dp. The scaffold's own topBar is empty because
    // the content draws its own bar over the map.
    BottomSheetScaffold(
        containerColor = Color.Green,
        sheetContent = { sheetContent(bottomSheetDragEvent.fraction) },
        sheetPeekHeight = bottomContentHeight.toInt().dp,
        content = { content(bottomSheetDragEvent.fraction) },
        sheetDragHandle = {
            BottomSheetDefaults.DragHandle(
                width = BottomSheetDefaults.SheetMaxWidth,
            )
        },
        sheetSwipeEnabled = true,
        topBar = {},
    )
}
