/*
 * Supplies the text inside the tutorial bubbles of the weather detail screen. Each step picks its
 * own title and description strings, and both steps share one private layout, so every step looks
 * the same apart from its wording.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

/** Text of tutorial step 1, shown on the tab row: today or the 14-day forecast. */
@Composable
internal fun WeatherDetailCardContent(textStyle: AgriFarmerTextStyle, color: AgriFarmerColor) {
    // The strings are resolved during composition, so they follow the device's current locale.
    TutorialCardText(
        title = stringResource(R.string.weather_tutorial_step_1_title),
        description = stringResource(R.string.weather_tutorial_step_1_desc),
        textStyle = textStyle,
        color = color,
    )
}

/** Text of tutorial step 2, shown on the first day's hourly forecast. */
@Composable
internal fun EachDayWeatherItemCardContent(textStyle: AgriFarmerTextStyle, color: AgriFarmerColor) {
    // This uses the same layout as step 1 and differs only in the string resources.
    TutorialCardText(
        title = stringResource(R.string.weather_tutorial_step_2_title),
        description = stringResource(R.string.weather_tutorial_step_2_desc),
        textStyle = textStyle,
        color = color,
    )
}

/**
 * Holds the layout shared by every step. A bold title goes over a regular description, both in
 * white, with 12dp padding.
 */
@Composable
private fun TutorialCardText(
    title: String,
    description: String,
    textStyle: AgriFarmerTextStyle,
    color: AgriFarmerColor,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        AgriFarmerText(text = title, color = color.white, style = textStyle.headerH6Bold)
        // The 4dp spacer is the only gap between title and description, because the column itself
        // adds no spacing.
        Spacer(modifier = Modifier.height(4.dp))
        AgriFarmerText(text = description, color = color.white, style = textStyle.bodyB5Regular)
    }
}
