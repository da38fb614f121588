/*
 * Builds the main page's current-weather card and a set of Compose previews for the main page
 * screen. CurrentWeatherCard reads only the current-hour entry of a DateWeather and maps its
 * optional detail fields onto a WeatherCard. The previews wrap MainPageScreenContent in
 * AgriFarmTheme with fixed states and badge counts. Their sample data comes from TestHelper, so
 * they need no live data source.
 */
package com.garderia.mainpageui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R as CoreDesignR
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.button.AgriFarmImageButtonStyle
import com.garderia.designsystem.component.button.AgriFarmerImageButton
import com.garderia.designsystem.fieldweather.WeatherCard
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.designsystem.util.toColor
import com.garderia.weatherdomain.model.DateWeather

/**
 * The card and its trailing arrow button both call the same onClick, so a tap on either triggers
 * one action. Only the button applies a 1000 ms debounce, so repeat taps on it within a second are
 * dropped while taps on the card body are not limited here.
 */
@Composable
fun CurrentWeatherCard(title: String, state: DateWeather, onClick: () -> Unit) {
    // Every value shown below comes from this single current-hour entry, and the other hours in
    // the DateWeather are not read.
    val currentHourWeather = state.currentHourWeather
    // When weatherDetail is null, the region name and both image fields fall back to empty
    // strings. The three colors become whatever toColor yields for null, so the card still renders
    // with the temperature filled in.
    WeatherCard(
        modifier = Modifier
            .testTagAsResourceId("card_mainpage_current_weather")
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        title = title,
        style = LocalAgriFarmerTextStyle.current.displayD8Regular,
        temperature = currentHourWeather.temperature,
        type = ImageType.DrawableResourceIcon(CoreDesignR.drawable.ic_location),
        name = currentHourWeather.weatherDetail?.name ?: "",
        containerColor = currentHourWeather.weatherDetail?.colorForeground.toColor(),
        backgroundColor = currentHourWeather.weatherDetail?.colorBackground.toColor(),
        imageWeather = currentHourWeather.weatherDetail?.imageWeather ?: "",
        imageWeatherBackground = currentHourWeather.weatherDetail?.imageWeatherBackground ?: "",
        onClick = onClick,
        content = {
            AgriFarmerImageButton(
                iconId = CoreDesignR.drawable.ic_arrow_next,
                color = currentHourWeather.weatherDetail?.colorIconBackground.toColor(),
                style = AgriFarmImageButtonStyle.Rectangle,
                delay = 1000L,
                onClick = onClick
            )
        }
    )
}

/**
 * Renders the card on its own with the TestHelper sample weather and a no-op click.
 */
@Preview(showBackground = true)
@Composable
fun CurrentWeatherCardPreView() {
    AgriFarmTheme {
        CurrentWeatherCard(
            title = "Seoul",
            state = TestHelper.getDateWeather(),
            onClick = { }
        )
    }
}

/**
 * Uses the default MainPageState with zero badges, and both callbacks are no-ops.
 */
@Preview(showBackground = true)
@Composable
fun MainPageProfileWithoutBadgeCountPreview() {
    AgriFarmTheme {
        MainPageScreenContent(
            uiState = MainPageState(badgeCount = 0),
            onEvent = {},
            navigationEvent = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MainPageProfileWithBadgeCountZeroPreview() {
    AgriFarmTheme {
        MainPageScreenContent(
            uiState = MainPageState(badgeCount = 0),
            onEvent = {},
            navigationEvent = {},
        )
    }
}

/**
 * A badge count of 10 previews an ordinary nonzero badge.
 */
@Preview(showBackground = true)
@Composable
fun MainPageProfileWithBadgeCountPreview() {
    AgriFarmTheme {
        MainPageScreenContent(
            uiState = MainPageState(badgeCount = 10),
            onEvent = {},
            navigationEvent = {},
        )
    }
}

/**
 * A badge count of 1000 previews how a large count is drawn on the profile badge.
 */
@Preview(showBackground = true)
@Composable
fun MainPageProfileWithBadgeMaxCountPreview() {
    AgriFarmTheme {
        MainPageScreenContent(
            uiState = MainPageState(badgeCount = 1000),
            onEvent = {},
            navigationEvent = {},
        )
    }
}

/**
 * This is the only preview that fills mainPageSections, with field summary, current weather and
 * time-weather sections listed in that order.
 */
@Preview(showBackground = true)
@Composable
fun MainPageScreenWithFieldCardPreview() {
    AgriFarmTheme {
        MainPageScreenContent(
            uiState = MainPageState(
                mainPageSections = listOf(
                    MainSection.FieldSummarySection(TestHelper.getFieldList()),
                    MainSection.CurrentWeatherSection(TestHelper.getDateWeather()),
                    MainSection.TimeWeatherSection(
                        AgriDate("서울", "", "2024-01-01", "", ""),
                        TestHelper.getDateWeather()
                    ),
                ),
                badgeCount = 0,
            ),
            onEvent = {},
            navigationEvent = {},
        )
    }
}
