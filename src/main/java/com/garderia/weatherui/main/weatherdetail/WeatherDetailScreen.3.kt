/*
 * Renders the weather detail screen: a two-tab row (today and 14 days) followed by the content of
 * whichever tab the state selects. The tab row is also step 0 of an intro showcase. Its hint card
 * draws a small arrow above or below itself depending on isOnTop, and its Next button calls
 * introShowcaseState.next(). Tab taps only send OnSetDefaultHourIndex through onEvent; the screen
 * re-renders from state.tabIndex. The today tab combines hourly data picked from
 * state.dateWeatherList by todayIndex with current readings from weather. The 14-day tab receives
 * the day list plus isOnTop and onShowCaseCompleted.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.util.toColor
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.weatherdomain.model.HourWeather
import com.canopas.lib.showcase.IntroShowcaseScope
import com.canopas.lib.showcase.component.IntroShowcaseState
import com.canopas.lib.showcase.component.ShowcaseStyle
import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * Runs inside IntroShowcaseScope so introShowCaseTarget is available. weather may be null, in
 * which case the today tab falls back to defaults.
 */
@Composable
fun IntroShowcaseScope.WeatherDetailContent(
    state: WeatherDetailState,
    onEvent: (WeatherDetailEvent) -> Unit,
    page: Int,
    introShowcaseState: IntroShowcaseState,
    onShowCaseCompleted: () -> Unit,
    weather: HourWeather?,
    isOnTop: Boolean,
) {
    // List order is significant: position 0 must be the today tab and position 1 the 14-day tab.
    // The test-tag mapping and the tabIndex branches below rely on the same indices.
    val tabs = listOf(
        stringResource(R.string.tab_weather_today),
        stringResource(R.string.tab_weather_14days)
    )

    // Used as the background shape of the tab row, so the row gets 24dp rounded corners.
    val shape = RoundedCornerShape(24.dp)
    val context = LocalContext.current
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Built here but applied only to the tab Row below. Padding and background come before
        // introShowCaseTarget, so the highlighted target is the padded, rounded tab row. The
        // trailing lambda is the hint content the showcase shows for step 0.
        val modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(color.base, shape)
            .introShowCaseTarget(
                index = 0,
                style = ShowcaseStyle.Default.copy(
                    backgroundColor = color.base700,
                    backgroundAlpha = 1f,
                    targetCircleColor = Color.White
                ),
            ) {
                // Hint layout from top to bottom: an optional up-arrow, the explanation card, an
                // optional down-arrow, then the Next button.
                Column(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Arrow pointing up at the target when the hint sits below it
                    if (!isOnTop) {
                        // End alignment with 16dp end padding puts the arrow near the right edge
                        // of the hint.
                        Column(
                            horizontalAlignment = Alignment.End,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 16.dp)
                        ) {
                            Canvas(
                                modifier = Modifier
                                    .width(12.dp)
                                    .height(8.dp)
                            ) {
                                // size is the canvas size in pixels, derived from the 12dp by 8dp
                                // modifier, so the triangle scales with screen density.
                                val widthPx = size.width
                                val heightPx = size.height
                                // The apex is at top-centre and the base runs along the bottom
                                // edge. For a 12x8 canvas the points are (6,0), (12,8) and (0,8),
                                // giving an upward-pointing triangle.
                                val path = Path().apply {
                                    moveTo(widthPx / 2, 0f)
                                    lineTo(widthPx, heightPx)
                                    lineTo(0f, heightPx)
                                    close()
                                }

                                // Drawn in base700, the same colour as the card and the showcase
                                // background, so arrow and card read as one bubble.
                                drawPath(
                                    path = path,
                                    color = color.base700,
                                )
                            }
                        }
                    }
                    // The card colour matches the arrows; changing one without the other breaks
                    // the visual join.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = color.base700),
                    ) {
                        WeatherDetailCardContent(
                            textStyle,
                            color
                        )
                    }
                    // Arrow pointing down at the target when the hint sits above it
                    if (isOnTop) {
                        Column(
                            horizontalAlignment = Alignment.End,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 16.dp)
                        ) {
                            Canvas(
                                modifier = Modifier
                                    .width(12.dp)
                                    .height(8.dp)
                            ) {
                                val widthPx = size.width
                                val heightPx = size.height
                                // Mirror of the upper arrow: the apex is at bottom-centre (6,8)
                                // and the base along the top edge, so the triangle points down
                                // toward a target below the hint.
                                val path = Path().apply {
                                    moveTo(widthPx / 2, heightPx)
                                    lineTo(widthPx, 0f)
                                    lineTo(0f, 0f)
                                    close()
                                }

                                drawPath(
                                    path = path,
                                    color = color.base700
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                    // The fixed 87dp width keeps the button compact. It only advances the showcase
                    // to the next target; completion is reported elsewhere through
                    // onShowCaseCompleted.
                    AgriFarmerMainButton(
                        modifier = Modifier
                            .width(87.dp),
                        text = stringResource(R.string.button_next),
                        sizeStyle = AgriFarmMainButtonSizeStyle.ExtraSmall,
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                        startIcon = Icon.ImageVectorIcon(imageVector = Icons.Filled.ArrowForward),
                        onClick = {
                            introShowcaseState.next()
                        }
                    )
                }
            }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Tags are assigned by position; any tab beyond the second would get an empty tag.
            tabs.forEachIndexed { index, tab ->
                val tabTestTag =
                    when (index) {
                        0 -> "btn_group_weather_weatherdetail_day"
                        1 -> "btn_group_weather_weatherdetail_14_days"
                        else -> ""
                    }

                // weight(1f) splits the row equally between the tabs. A tab counts as selected
                // when its index equals state.tabIndex.
                TextTab(
                    modifier = Modifier
                        .testTagAsResourceId(tabTestTag)
                        .weight(1f),
                    text = tab,
                    selected = state.tabIndex == index,
                    onClick = { onEvent(WeatherDetailEvent.OnSetDefaultHourIndex(index)) }
                )
            }
        }
        // Only indices 0 and 1 render content; any other tabIndex leaves the area below the tabs
        // empty.
        when (state.tabIndex) {
            0 -> {
                // If todayIndex is negative, if dateWeatherList is null, or if the index is out of
                // range, selectedDateData becomes null. hourDatas then falls back to an empty
                // list.
                val selectedDateData = if (state.todayIndex >= 0) {
                    state.dateWeatherList?.getOrNull(state.todayIndex)
                } else null
                val hourDatas = selectedDateData?.hourWeatherList ?: emptyList()
                // When weather is null, text fields become empty strings and temperature, humidity
                // and precipitation become 0. The colours are passed to toColor as null.
                TabTodayScreen(
                    startColor = weather?.weatherDetail?.colorBackground.toColor(),
                    endColor = weather?.weatherDetail?.colorForeground.toColor(),
                    detailColor = weather?.weatherDetail?.colorIconWeather.toColor(),
                    currentWeatherIcon = weather?.weatherDetail?.imageWeather.orEmpty(),
                    currentWeatherBackgroundIcon = weather?.weatherDetail?.imageWeatherBackground.orEmpty(),
                    currentWeatherName = weather?.weatherDetail?.name.orEmpty(),
                    temperature = weather?.temperature ?: 0,
                    currentWind = weather?.windSpeed?.toString().orEmpty(),
                    humidity = weather?.relativeHumidity ?: 0,
                    precipitation = weather?.totalPrecipitation ?: 0,
                    hourWeatherList = hourDatas,
                    title = state.weatherTitle.asString(context),
                    type = state.weatherProductIcon,
                    selectedIndex = state.selectedHourWeatherIndex,
                    onClick = { onEvent(WeatherDetailEvent.OnClickHourWeather(it)) },
                    todayDate = state.dateWeatherSelect?.date.orEmpty()
                )
            }

            1 -> {
                // take(14) caps the list at 14 days; a shorter list passes through whole, and a
                // null list becomes empty. The selected day reuses todayIndex, and the current
                // hour comes from currentHourIndex.
                Tab14DayScreen(
                    list = state.dateWeatherList?.take(14) ?: emptyList(),
                    todayIndex = state.todayIndex,
                    isSelected = isOnTop,
                    onShowCaseCompleted = onShowCaseCompleted,
                    currentHourIndex = state.currentHourIndex
                )
            }
        }
    }
}
