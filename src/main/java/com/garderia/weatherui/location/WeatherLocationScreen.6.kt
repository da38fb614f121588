/*
 * Draws a pill-shaped "current location" button and provides Compose previews. The button takes
 * its colors, text style and spacing from theme composition locals, so it needs a theme wrapper
 * such as AgriFarmThemePreview. The previews render the button and WeatherLocationScreenContent
 * with zero coordinates, a default WeatherLocationState and no-op callbacks.
 */
package com.garderia.weatherui.location

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmThemePreview

// Rounded button with a location icon and the current-location label.
@Composable
private fun CurrentPositionButton(onClick: () -> Unit) {
    // These values come from composition locals, so they follow whichever theme wraps the call.
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    val spacing = LocalSpacing.current
    // Clipping comes before clickable, so the click ripple stays inside the rounded shape. A
    // 100.dp radius is more than half the button's height, which gives fully round ends.
    Column(modifier = Modifier.clip(RoundedCornerShape(100.dp))
        .clickable { onClick.invoke() }
        .background(color.blue25, shape = RoundedCornerShape(100.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // The outline icon is tinted blue300 against the blue25 background.
            Icon(painter = painterResource(com.garderia.core_design_system.R.drawable.ic_location_outline),
                contentDescription = "content description",
                tint = color.blue300)
            // Horizontal padding adds space on both sides, so this Spacer is twice spaceExtraSmall
            // wide.
            Spacer(modifier = Modifier.padding(horizontal = spacing.spaceExtraSmall))
            AgriFarmerText(
                text = stringResource(com.garderia.core.R.string.weather_marker_current_location_me),
                style = textStyle.bodyB6Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}


/**
 * The click does nothing here; the preview only shows layout and styling.
 */
@Preview
@Composable
fun CurrentPositionButtonPreview() {
    AgriFarmThemePreview { CurrentPositionButton(onClick = {} ) }
}

@Preview
@Composable
fun WeatherLocationScreenContentPreview() {
    // Both leading Double arguments are 0.0, and the state is a freshly constructed
    // WeatherLocationState.
    AgriFarmThemePreview { WeatherLocationScreenContent(0.0, 0.0,
        onEvent = { }, navigationEvent = { }, state = WeatherLocationState() ) }
}


/**
 * The arguments match the previous preview; only the preview name and the shown background differ.
 */
@Preview(name = "SearchWeatherLocationContent", showBackground = true)
@Composable
fun WeatherLocationScreenContentSearchPlacePreview() {
    AgriFarmThemePreview { WeatherLocationScreenContent(0.0, 0.0,
        onEvent = { }, navigationEvent = { }, state = WeatherLocationState() ) }
}
