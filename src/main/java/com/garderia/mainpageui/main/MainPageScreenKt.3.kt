/*
 * Draws a main-page section with a header row and a list of followed weather below it. The header
 * holds a title and a clickable show-all action. The list is drawn by the imported component
 * `WeatherFollowCard`. Both the show-all action and a tap on a list item send the same
 * `OnClickShowAllWeatherFollow` event through `onEvent`, carrying the location-permission flag.
 * Only the header click also logs an analytics event first.
 */
package com.garderia.mainpageui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.mainpageui.main.component.WeatherFollowCard
import com.google.android.gms.maps.model.LatLng

// The weather follow card of the main page screen.
// It lays out the card title, the show-all action with its arrow icon, and the weather follow list.
@Composable
fun WeatherFollowCard(
    state: MainPageState,
    onEvent: (MainPageEvent) -> Unit,
    allLocationPermissionsGranted: Boolean = false
) {
    // Spacing, text styles, colours and the analytics helper are read from composition locals, so
    // they follow whatever the enclosing theme provides.
    val mDimensions = LocalSpacing.current
    val mFont = LocalAgriFarmerTextStyle.current
    val mColor = LocalAgriFarmerColor.current

    val mAnalyticsHelper = LocalAnalyticsHelper.current

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontal padding of `spaceMedium` is applied here and again to the list below, so
            // the header and the list stay aligned.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = mDimensions.spaceMedium, vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 4f and 3f split the header width 4:3. For example, 350dp of inner width
                // gives the title 200dp and the show-all action 150dp.
                Column(
                    modifier = Modifier.weight(4f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AgriFarmerText(
                        text = stringResource(R.string.mainpage_weather_follow_title),
                        style = mFont.headerH4Bold
                    )
                }
                Column(
                    modifier = Modifier.weight(3f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // The test tag lets UI tests find the show-all action by resource id.
                    // `wrapContentSize` keeps the clickable area to the text and arrow rather than
                    // the whole 3/7 column.
                    Row(
                        modifier = Modifier
                            .testTagAsResourceId("btn_mainpage_weather_total")
                            .wrapContentSize()
                            .clickable{
                                // This event is logged before `onEvent` runs, so the analytics
                                // call happens even if handling the event moves to another screen.
                                val mAnalytic = AnalyticsEvent(
                                    "weather_count",
                                    listOf(
                                        AnalyticsEvent.Param("page_in", "weather_list")
                                    )
                                )
                                mAnalyticsHelper.logEvent(mAnalytic)

                                // The permission flag defaults to false, so callers that omit it
                                // always report permissions as not granted.
                                onEvent(MainPageEvent.OnClickShowAllWeatherFollow(allLocationPermissionsGranted))
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            AgriFarmerText(
                                text = stringResource(R.string.button_show_all),
                                style = mFont.displayD6SemiBold
                            )
                        }
                        // A 4dp gap separates the show-all text from the arrow icon.
                        Spacer(modifier = Modifier.width(4.dp))
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The arrow is tinted `blue300` from the theme colours.
                            Icon(
                                painter = painterResource(com.garderia.core_design_system.R.drawable.ic_arrow_next),
                                contentDescription = "next icon",
                                tint = mColor.blue300
                            )
                        }
                    }
                }
            }

            // 8dp of space separates the header from the list.
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // These arguments (weather, coordinates, list, limit, modifier) match the imported
                // component, not this composable, so this call does not recurse.
                // `state.currentLocation` must be non-null when this is composed, because each
                // `!!` throws a NullPointerException on null. The item callback sends the same
                // event as the header action but does not log analytics.
                WeatherFollowCard(
                    state.currentWeather,
                    LatLng(state.currentLocation!!.latitude, state.currentLocation!!.longitude),
                    state.weatherFollowDetailList, state.maxWeatherFollowLimit,
                    Modifier.padding(horizontal = mDimensions.spaceMedium, vertical = 0.dp),
                    onClick = {
                        onEvent(MainPageEvent.OnClickShowAllWeatherFollow(allLocationPermissionsGranted))
                    }
                )
            }

            // 16dp of trailing space separates this section from whatever follows on the main
            // page.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
