/*
 * Defines two private composable buttons for the weather follow list, each forwarding a tap to its
 * onClick callback. Both read the design system's colors from LocalAgriFarmerColor, so they must
 * run inside a composition that provides it. The second button also reads
 * LocalAgriFarmerTextStyle. The first button hands its layout to the shared icon-and-text card.
 * The second builds its own outlined button with an icon over a label.
 */
package com.garderia.weatherui.weatherfollowlist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerIconTextVerticalCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.weather.weather_ui.R as WeatherUiR

// Round buttons for showing all markers and for the current position.
@Composable
internal fun ShowAllMarkerButton(
    onClick: () -> Unit,
) {
    val color = LocalAgriFarmerColor.current
    // The circle clip cuts the card's drawing to a round shape, and green100 is the color the card
    // shows while pressed.
    AgriFarmerIconTextVerticalCard(
        modifier = Modifier.clip(CircleShape),
        text = stringResource(id = R.string.button_weather_follow_list_show_marker_all),
        iconResId = WeatherUiR.drawable.ic_location,
        selectedBackgroundColor = color.green100,
        onClick = { onClick() },
    )
}

@Composable
internal fun CurrentPositionButton(
    onClick: () -> Unit,
) {
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // A fixed 90 dp size with 5 dp content padding leaves about 80 dp square for the icon and
    // label. The 5 dp border is drawn inside that padding ring.
    OutlinedButton(
        modifier = Modifier.size(90.dp),
        onClick = { onClick() },
        shape = CircleShape,
        border = BorderStroke(5.dp, color.green400),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = color.green400,
        ),
        contentPadding = PaddingValues(5.dp),
    ) {
        // Centering on both axes keeps the icon and label in the middle of the circle.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tint is set to green400 directly, matching the border and the content color.
            Icon(
                painter = painterResource(id = WeatherUiR.drawable.ic_location),
                contentDescription = "content description",
                tint = color.green400,
            )
            // Centered alignment keeps a label that wraps onto several lines centered inside the
            // round button.
            AgriFarmerText(
                text = stringResource(id = R.string.button_weather_follow_list_current_location),
                textAlign = TextAlign.Center,
                style = textStyle.bodyB6Medium,
            )
        }
    }
}
