package com.garderia.weatherui.weatherfollowlist

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.WeatherList
import com.garderia.weatherui.weatherfollowlist.navigation.WeatherFollowListPageNavigationEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import unnamed.AgriFarmOutlineButtonSize
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTopAppBarNavigation

// Sample follow detail holding a single day of forecast with one hourly entry.
internal val weatherFollowDetail = WeatherFollowDetail(
    id = 1,
    name = "บ้านแพ้ว",
    latitude = 24.94444400000000,
    longitude = 121.12083300000000,
    temperature = 24,
    weatherForecastData = WeatherForecastData(
        todayIndex = 0,
        address = "สุพรรณบุรี อ.เมือง ต.บางปิ้ง สุพรรณบุรี อ.เมือง ต.บางปิ้ง สุพรรณบุรี อ.เมือง ต.บางปิ้ง",
        weatherList = WeatherList(
            listOf(
                DateWeather(
                    date = "อังคาร, 4 ก.ค. 2566",
                    abbreaviationWeather = AbbreaviationWeather(
                        maxTemperature = 30,
                        relativeHumidity = 45,
                        minTemperature = 25,
                        avgWindSpeed = 8.5,
                        temperature = 28,
                        totalPrecipitation = 30,
                    ),
                    hourWeatherList = listOf(
                        HourWeather(24, 1, 7.69, 30, 24, "17:00", 30)
                    )
                )
            )
        )
    )
)

/**
 * Top bar height in dp of the older layout; the current screen passes its own header height.
 */
const val WEATHER_FOLLOW_LIST_CONTENT_TOP_BAR_HEIGHT = 56f
/**
 * Collapsed sheet height in dp of the older layout; the current screen passes its own peek height.
 */
const val WEATHER_FOLLOW_LIST_CONTENT_BOTTOM_CONTENT_HEIGHT = 315f
const val WEATHER_FOLLOW_LIST_REFRESH_IN_MINUTE = 10

/**
 * Map with a marker per followed location and the current location, under a bottom sheet that
 * lists the follows. The sheet peeks sheetPeekHeight; the top bar fades in as the sheet rises.
 * onLocationClick starts the add-follow flow (location permission first).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeatherFollowListContent(
    state: WeatherFollowListState,
    onEvent: (WeatherFollowListEvent) -> Unit,
    navigationEvent: (WeatherFollowListPageNavigationEvent) -> Unit,
    sheetPeekHeight: Dp,
    cameraZoomLevel: Float,
    mapHeight: Dp,
    cameraPositionState: CameraPositionState,
    mapWidthPx: Float,
    mapHeightPx: Float,
    headerHeight: Dp,
    screenHeight: Dp,
    onLocationClick: () -> Unit = {}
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
    // Remembered without a key, so only the first zoom level passed in is ever applied.
    val properties by remember {
        mutableStateOf(
            MapProperties(
                mapType = MapType.NORMAL,
                maxZoomPreference = cameraZoomLevel
            )
        )
    }

    BottomSheetLayout(
        sheetPeekHeight,
        content = { fraction ->
            Box(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(mapHeight)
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
                            WeatherFollowListContentLambda(state, color, context).invoke()
                        }
                    }
                }
                // The button sits 10 dp from the right edge and 10 dp above the collapsed sheet.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = 10.dp, bottom = sheetPeekHeight + 10.dp),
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
                                state.weatherFollowDetailList?.forEach { detail ->
                                    val latitude = detail.latitude
                                    val longitude = detail.longitude
                                    if (latitude != null && longitude != null) {
                                        builder.include(LatLng(latitude, longitude))
                                        hasPoint = true
                                    }
                                }
                                if (hasPoint) {
                                    cameraPositionState.move(
                                        CameraUpdateFactory.newLatLngBounds(
                                            builder.build(),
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
                // button. Its background alpha follows the sheet, solid white once raised.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(headerHeight)
                            .background(Color.Transparent),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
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
        },
        sheetContent = { fraction ->
            // The sheet stops below the top bar when fully raised.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight((screenHeight - headerHeight) / screenHeight)
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // A handle whose padding and thickness scale with the fraction.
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
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            AgriFarmerText(
                                text = stringResource(R.string.weather_follow_list_title),
                                color = color.black,
                                style = textStyle.displayD6SemiBold
                            )
                            // Shows the count against the limit, for example "3 / 10"; nothing is
                            // shown while the list is null.
                            state.weatherFollowDetailList?.let { weatherFollowDetailList ->
                                AgriFarmerText(
                                    modifier = Modifier.padding(start = 8.dp),
                                    text = "${weatherFollowDetailList.size} / ${state.maxWeatherFollowLimit ?: 0}",
                                    color = color.base700,
                                    style = textStyle.bodyHighlightBh6SemiBold
                                )
                            }
                        }
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.End
                        ) {
                            AgriFarmerOutlineButton(
                                text = stringResource(R.string.button_weather_follow_list_weather_follow),
                                size = AgriFarmOutlineButtonSize.Small,
                                iconLeft = Icon.ImageVectorIcon(AgriFarmerIcon.add),
                                onClick = { onLocationClick() }
                            )
                        }
                    }
                    // Each row sends its unfollow and view clicks through onEvent.
                    state.weatherFollowDetailList?.let { weatherFollowDetailList ->
                        LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp)) {
                            items(
                                count = weatherFollowDetailList.size,
                                key = WeatherFollowListItemsKey({ it?.id ?: it.hashCode() }, weatherFollowDetailList),
                                contentType = WeatherFollowListItemsContentType(WeatherFollowListItemsNullKey(), weatherFollowDetailList),
                            ) { index ->
                                WeatherFollowListItemsContent(weatherFollowDetailList, onEvent).invoke(this, index)
                            }
                        }
                    }
                }
            }
        }
    )
}
