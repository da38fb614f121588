/*
 * Draws a thin vertical line that takes the given width and fills the height its parent allows,
 * painted in a theme gray by default.
 */
package com.garderia.designsystem.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.theme.lightGray

@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = lightGray,
    width: Dp = 1.dp,
) {
    // The caller's modifier comes first, so the chosen width, full height and background always
    // apply to the line itself.
    Box(
        modifier = modifier
            .width(width)
            .fillMaxHeight()
            .background(color = color)
    )
}
