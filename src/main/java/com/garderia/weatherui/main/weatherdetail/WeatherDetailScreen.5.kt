/*
 * Compose previews for the weather detail screen, plus a pill-shaped tab used as a selector. The
 * screen preview builds one DateWeather from a single AbbreaviationWeather and nine copies of one
 * HourWeather, puts it in a WeatherDetailState, and passes that state with no-op lambdas and an
 * empty flow. TextTab draws a clickable rounded box whose fill and text color both depend on
 * selected.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import kotlinx.coroutines.flow.flow

@Composable
@PreviewLightDark
fun WeatherDetailScreenPreview() {
    val dummyWeather = AbbreaviationWeather(
        temperature = 30,
        relativeHumidity = 90,
        maxTemperature = 10,
        avgWindSpeed = 90.0,
        totalPrecipitation = 30
    )

    val dummyHourWeather = HourWeather(
        temperature = 55,
        relativeHumidity = 80,
        windSpeed = 50.0,
        maxTemperature = 30,
        minTemperature = 10,
        hour = "12.00",
        weatherDetailId = 30
    )

    // The same HourWeather instance is repeated nine times, so every hourly entry carries
    // identical values.
    val dummyHourWeatherList = listOf(
        dummyHourWeather,
        dummyHourWeather,
        dummyHourWeather,
        dummyHourWeather,
        dummyHourWeather,
        dummyHourWeather,
        dummyHourWeather,
        dummyHourWeather,
        dummyHourWeather,
    )

    val weatherData = DateWeather(
        date = "23 June 2023",
        abbreaviationWeather = dummyWeather,
        hourWeatherList = dummyHourWeatherList
    )

    // weatherData is the very object placed three times in weatherList, so the list entries and
    // the single value always match here.
    val state = WeatherDetailState(
        tabIndex = 0,
        dateWeatherList = listOf(
            weatherData,
            weatherData,
            weatherData
        ),
        dateWeatherSelect = weatherData,
        isLoading = false,
        weatherDisplayType = WeatherDisplayType.CurrentLocation(
            address = "address"
        )
    )
    // The preview never emits any UI event
    WeatherDetailScreen(
        {},
        state,
        flow {},
        {}
    )
}

@Composable
fun TextTab(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val spacing = localSpacing.current
    val color = localAgriFarmerColor.current
    val typography = localAgriFarmerTextStyle.current

    // The caller's modifier is applied first, then clip, so clickable's ripple and the background
    // fill both stay inside the 24dp rounded corners. Moving clip after either one would let that
    // layer draw square corners.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(24.dp))
            .clickable(onClick = onClick)
            .background(color = if (selected) color.green400 else Color.Transparent)
    ) {
        // Only vertical padding is set, so the tab's width comes from the caller's modifier or, if
        // none, from the text itself.
        AgriFarmerText(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = spacing.spaceSmall),
            text = text,
            color = if (selected) color.white else color.textNormal700,
            style = typography.titleT3SemiBold
        )
    }
}

@Composable
@PreviewLightDark
fun TextTabPreview() {
    // Neither tab gets a size modifier, so each one is only as wide as its label.
    Row {
        TextTab(text = "Tab A", selected = true, onClick = {})
        TextTab(text = "Tab B", selected = false, onClick = {})
    }
}
