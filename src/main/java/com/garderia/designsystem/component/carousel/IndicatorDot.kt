/*
 * Draws one carousel indicator as a filled Box whose height is the given size, clipped to the
 * given shape and painted in the given color.
 */
package com.garderia.designsystem.component.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun IndicatorDot(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color,
    shape: Shape = CircleShape
) {

    // A circle keeps width equal to height; any other shape gets three times the width, so size
    // 8.dp yields an 8×8 dot or a 24×8 bar.
    Box(
        modifier = modifier
            .height(size)
            .width(if(shape == CircleShape) size else size * 3f)
            .clip(shape)
            .background(color)
    )
}
