/*
 * Renders one item of a lazy weather list for the current day, built from values fixed at
 * construction. Calling the composable extension `invoke` always draws a `TodayWeatherCardView`
 * from the current-weather fields. Once `isLoading` is false, it adds an hourly heading with an
 * optional date, the `HourWeatherList` and a swipe hint. The hour list, the selected index and the
 * click callback pass straight through to `HourWeatherList`. Because `invoke` extends
 * `LazyItemScope`, it can only be called from inside a lazy list item.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.core_design_system.R as AgriFarmerR
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.ImageType
import com.garderia.weatherdomain.model.HourWeather

/**
 * Every field is a private `val`, so an instance cannot change what it shows; new data means
 * building a new instance.
 */
internal class TabTodayScreenItemContent(
    private val backgroundColor: Color,
    private val foregroundColor: Color,
    private val iconWeatherColor: Color,
    private val currentWeatherIcon: String,
    private val currentWeatherBackgroundIcon: String,
    private val currentWeatherName: String,
    private val currentTemperature: Int,
    private val currentWind: String,
    private val currentHumidity: Int,
    private val currentPrecipitation: Int,
    private val title: String,
    private val weatherCardProductIcon: ImageType,
    private val isLoading: Boolean,
    private val hourWeatherList: List<HourWeather>,
    private val selectedHourWeatherIndex: Int?,
    private val onClickHourWeather: (Int) -> Unit,
    private val textStyle: AgriFarmerTextStyle,
    private val color: AgriFarmerColor,
    private val dateFormat: String?,
) {
    /**
     * The `LazyItemScope` receiver is never used in the body, and the suppression silences that
     * warning; callers still need an item scope, for example `item { with(content) { invoke() }
     * }`.
     */
    @Composable
    @Suppress("UnusedReceiverParameter")
    fun LazyItemScope.invoke() {
        // The 16 dp gap goes only between children, so while loading, when the card is the only
        // child, no gap appears.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Arguments are positional, so their order must match the parameter order of
            // `TodayWeatherCardView`; the card is drawn whether or not data is loading.
            TodayWeatherCardView(
                backgroundColor,
                foregroundColor,
                iconWeatherColor,
                currentWeatherIcon,
                currentWeatherBackgroundIcon,
                currentWeatherName,
                currentTemperature,
                currentWind,
                currentHumidity,
                currentPrecipitation,
                title,
                weatherCardProductIcon,
            )
            // While loading, the heading, hour list and swipe hint are all left out, not shown in
            // an empty state.
            if (!isLoading) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                ) {
                    AgriFarmerText(
                        text = stringResource(id = R.string.weather_hourly),
                        style = textStyle.displayD8SemiBold,
                        color = color.textNormal700,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // A null `dateFormat` shows empty text, but the 8 dp spacer before it still
                    // takes its width.
                    AgriFarmerText(
                        text = dateFormat ?: "",
                        style = textStyle.displayD8Regular,
                        color = color.textNormal700,
                    )
                }
                // `selectedHourWeatherIndex` may be null and is handed on unchanged, as is
                // `onClickHourWeather`.
                HourWeatherList(
                    hourWeatherList,
                    selectedHourWeatherIndex,
                    onClickHourWeather,
                )
                // This row does not fill the width, so the column's `CenterHorizontally` alignment
                // centres the whole hint.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // With `contentDescription` set to null, accessibility services skip both
                    // arrows and read only the hint text.
                    Icon(
                        painter = painterResource(id = AgriFarmerR.drawable.ic_arrow_left),
                        contentDescription = null,
                        tint = color.green400,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    AgriFarmerText(
                        text = stringResource(id = R.string.timeline_swipe_left_right),
                        textAlign = TextAlign.Center,
                        style = textStyle.bodyB5Regular,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(id = AgriFarmerR.drawable.ic_arrow_right),
                        contentDescription = null,
                        tint = color.green400,
                    )
                }
            }
        }
    }
}
