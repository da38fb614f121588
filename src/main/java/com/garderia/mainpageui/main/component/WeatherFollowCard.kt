/*
 * Shows a static Google Map card that marks the device location and each followed location, with a
 * count badge and a button that opens the follow flow. When the followed list or current location
 * changes, a launched effect gathers every point with coordinates into bounds and moves the camera
 * to fit them. The map markers and the fitting effect read the same list, so entries with no
 * coordinates get no marker and do not widen the fit. The button first logs an analytics event and
 * then calls the caller's onClick.
 */
package com.garderia.mainpageui.main.component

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.designsystem.util.toColor
import com.garderia.designsystem.util.fromResourceName
import com.garderia.map.component.CustomMapMarker
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.core.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Null entries in weatherFollowList are skipped for markers but still counted in the badge. total
 * is used only as the badge denominator, and modifier goes on the outer box.
 */
@Composable
fun WeatherFollowCard(
    currentWeather: WeatherForecastData?,
    currentLocation: LatLng,
    weatherFollowList: List<WeatherFollowDetail?>? = null,
    total: Int? = 1,
    modifier: Modifier,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    val density  = LocalDensity.current
    val color = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current
    val spacing = LocalSpacing.current
    val configuration = LocalConfiguration.current
    val analyticsHelper = LocalAnalyticsHelper.current

    // screenWidthDp is the whole screen width in dp, not the measured width of this card.
    val screenWidth = configuration.screenWidthDp.dp
    val heightItem = 220.dp

    // This is the width passed to the bounds fit. For example, on a 400dp screen with a
    // spaceMedium of 16dp it is 384dp, which is 768px at density 2.0.
    val sizeWidth = (screenWidth - spacing.spaceMedium)
    // The 50dp inset kept around the fitted bounds is converted to pixels; at density 2.0 that is
    // 100px.
    val padding = with(density) { 50.dp.toPx() }
    val heightMin = with(density) { heightItem.toPx() }
    val widthMin = with(density) { sizeWidth.toPx() }

    // The settings are remembered once and never reassigned. With every gesture and control off,
    // the map only shows what the camera effect frames.
    val stateUiMap by remember {
        mutableStateOf(
            MapUiSettings(
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                compassEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = false,
                scrollGesturesEnabledDuringRotateOrZoom = false,
                tiltGesturesEnabled = false,
            )
        )
    }
    // Capping zoom at 12 also limits how close the bounds fit can go when all points coincide, as
    // when only the current location is included.
    val stateProperties by remember{
        mutableStateOf(
            MapProperties(
                mapType = MapType.NORMAL,
                maxZoomPreference = 12f,
            ))
    }

    // The initial lambda runs only on first composition. After that, the effect below takes over
    // positioning, including when currentLocation changes.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(currentLocation, 12f)
    }

    // Fit the camera so the current location and all followed locations are visible
    LaunchedEffect(weatherFollowList, currentLocation) {
        val builder = LatLngBounds.Builder()

        val locationCurrent = LatLng(currentLocation.latitude, currentLocation.longitude)
        // The current location is always included, so the builder has at least one point and
        // build() cannot fail for lack of points.
        builder.include(locationCurrent)
        // isNullOrEmpty smart-casts the list to non-null inside this branch.
        if(!weatherFollowList.isNullOrEmpty()) {
            weatherFollowList.forEach { weatherFollow ->
                val latitude = weatherFollow?.latitude
                val longitude = weatherFollow?.longitude
                // An entry missing either coordinate is left out of the bounds, matching the
                // marker loop, which also skips it.
                if (latitude != null && longitude != null) {
                    builder.include(
                        LatLng(
                            latitude,
                            longitude
                        )
                    )
                }
            }
        }

        val bounds = builder.build()

        // This form takes explicit pixel dimensions, so it works before the map has been laid out.
        // The values come from the screen-based width and the fixed 220dp height.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            bounds,
            widthMin.toInt(),
            heightMin.toInt(),
            padding.toInt()
        )

        // move jumps the camera straight to the new framing, with no animation.
        cameraPositionState.move(cameraUpdate)
    }

    // Remembering the lambda on analyticsHelper and onClick keeps its identity stable across
    // recompositions until one of them changes.
    val handleOnClick: () -> Unit = remember(analyticsHelper, onClick){
        {
            // Logging comes before the caller's onClick, so the event is recorded even if onClick
            // navigates away.
            analyticsHelper.logEvent(
                event = AnalyticsEvent(
                    type = "weather_count",
                    extras = listOf(
                        AnalyticsEvent.Param("page_in", "weather_follow")
                    )
                )
            )
            onClick.invoke()
        }
    }

    // Clipping before the background rounds the map's corners too, since the map is drawn inside
    // this box.
    Box(modifier = modifier
        .fillMaxWidth()
        .height(heightItem)
        .clip(RoundedCornerShape(16.dp))
        .background(color.green25, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.BottomCenter
    ){
        Box( modifier = Modifier
            .fillMaxSize()
        ) {

            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = stateProperties,
                uiSettings = stateUiMap
            ) {

                // The current-location marker appears only once current weather exists, while the
                // camera fit includes that location either way.
                if(currentWeather != null) {
                    // The temperature comes from the first date's current hour. It is null if the
                    // date list is empty.
                    val hourData = currentWeather.weatherList.dateWeatherList.firstOrNull()?.currentHourWeather

                    // zIndex 0 keeps this marker beneath the followed-location markers, which use
                    // zIndex 1, where they overlap.
                    MarkerComposable(
                        state = MarkerState(position = LatLng(currentLocation.latitude, currentLocation.longitude)),
                        zIndex = 0f
                    ) {
                        CustomMapMarker(
                            "${stringResource(R.string.current_location)} ${hourData?.temperature}  ํc",
                            color = color.blue400
                        )
                    }
                }

                weatherFollowList?.forEach { weatherFollow ->
                    if (weatherFollow != null) {
                        // Each link in the chain is nullable, so an entry without forecast data
                        // still gets a marker with a null temperature and no icon.
                        val hourData = weatherFollow.weatherForecastData?.weatherList?.dateWeatherList?.firstOrNull()?.currentHourWeather
                        val lat = weatherFollow.latitude
                        val lon = weatherFollow.longitude

                        if (lat != null && lon != null) {
                            MarkerComposable(
                                state = MarkerState(position = LatLng(lat, lon)),
                                zIndex = 1f
                            ) {
                                // The icon is looked up by resource name only when imageWeather is
                                // non-null; otherwise icon1 is null. The marker color is derived
                                // from the forecast's colorBackground string.
                                CustomMapMarker(
                                    "${hourData?.temperature}  ํc",
                                    icon1 = hourData?.weatherDetail?.imageWeather.takeIf { it != null }?.run{ context.fromResourceName(hourData?.weatherDetail?.imageWeather?: "") },
                                    color = hourData?.weatherDetail?.colorBackground.toColor()
                                )
                            }
                        }
                    }
                }
            }
        }

        // A null or empty list shows the empty-state title; anything else shows the count badge.
        if(!weatherFollowList.isNullOrEmpty()){
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 8.dp,
                    bottom = 0.dp
                ),
                contentAlignment = Alignment.TopEnd
            ) {
                Row(modifier = Modifier
                    .wrapContentSize()
                    .background(color.green50, RoundedCornerShape(16.dp))
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 4.dp,
                        bottom = 4.dp
                    ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The badge counts every list entry, including null ones and ones without
                    // coordinates. For example, a list of 3 with total 5 reads as the title
                    // followed by 3 / 5.
                    AgriFarmerText(
                        text = "${stringResource(R.string.mainpage_weather_follow_map_title)} ${weatherFollowList.size} / $total",
                        color = color.textNormal700,
                        style = style.titleT6SemiBold
                    )
                }
            }
        }else {
            // The outer box aligns to TopStart, but the Row's own align(TopEnd) places the pill in
            // the top-right corner.
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .background(color.green50, RoundedCornerShape(16.dp))
                        .align(Alignment.TopEnd)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 4.dp,
                            bottom = 4.dp
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AgriFarmerText(
                        text = stringResource(R.string.mainpage_weather_follow_empty_title),
                        color = color.base700,
                        style = style.titleT6SemiBold
                    )
                }
            }
        }

        Row(modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This empty weighted column takes up the leftover row width, which pushes the button
            // to the end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

            }
            // The test tag is exposed as a resource id so UI tests can find the button.
            Row(modifier = Modifier
                .testTagAsResourceId("btn_mainpage_follow_weather")
                .clip(RoundedCornerShape(8.dp))
                .background(color.green400, RoundedCornerShape(8.dp))
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp
                )
                .clickable(onClick = handleOnClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The contentDescription is null because the adjacent text already labels the
                // action.
                Icon(
                    modifier = Modifier.size(24.dp),
                    imageVector = AgriFarmerIcon.add,
                    contentDescription = null,
                    tint = color.white
                )

                Spacer(Modifier.width(8.dp))

                AgriFarmerText(
                    text = stringResource(R.string.mainpage_weather_follow_empty_btn),
                    color = color.white,
                    style = style.titleT5SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun WeatherFollowCardPreview(){
    AgriFarmTheme(){
    }
}

@Composable
fun EmptyWeatherFollowCardPreview(){
    AgriFarmTheme(){
    }
}
