/*
 * Shows a one-line, centered label for unfollowing in a follow-list item button, using the string
 * resource, the base400 shade of the given color and the bodyB6Medium style of the given text
 * style. It is a RowScope extension, so it is called inside a row.
 */
package com.garderia.weatherui.weatherfollowlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garderia.core.R
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

@Composable
internal fun RowScope.WeatherFollowListItemButtonContent(
    color: AgriFarmerColor,
    textStyle: AgriFarmerTextStyle,
) {
    // The column centers the label both ways in the space the row gives it.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // maxLines = 1 keeps the label from wrapping inside the button.
        AgriFarmerText(
            text = stringResource(id = R.string.button_weather_follow_list_weather_unfollow),
            color = color.base400,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle.bodyB6Medium,
        )
    }
}
