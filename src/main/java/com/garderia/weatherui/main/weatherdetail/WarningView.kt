/*
 * Draws a warning banner whose colours, icon and texts all come from the caller, and whose text
 * styles come from the composition.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * Warning banner under the hourly forecast: a tinted icon beside a title and a sub-title, on a
 * rounded background of bgColor.
 */
@Composable
fun WarningView(
    title: String,
    subTitle: String,
    bgColor: Color,
    textColor: Color,
    iconTintColor: Color,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
) {
    // The styles are read from the composition local, so they follow whatever text style an
    // enclosing provider sets.
    val textStyle = LocalAgriFarmerTextStyle.current
    // The background comes before the padding, so the 12dp inset lies inside the rounded coloured
    // area. In the other order, the padding would sit outside the colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(bgColor, RoundedCornerShape(12.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The title doubles as the icon's content description, so accessibility services read the
        // warning title for the icon.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = title,
            modifier = Modifier.size(24.dp),
            tint = iconTintColor,
        )
        // The column stacks title over sub-title with 4dp between them, and both use textColor.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            AgriFarmerText(text = title, color = textColor, style = textStyle.titleT5SemiBold)
            AgriFarmerText(text = subTitle, color = textColor, style = textStyle.bodyB5Regular)
        }
    }
}
