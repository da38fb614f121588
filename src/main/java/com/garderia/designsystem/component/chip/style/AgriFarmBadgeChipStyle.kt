/*
 * Groups the colors, text style, padding and corner radius used to draw a badge chip; paddingTop
 * is 0.dp when not given.
 */
package com.garderia.designsystem.component.chip.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AgriFarmBadgeChipStyle(
    val textColor: Color,
    val textStyle: TextStyle,
    val backgroundColor: Color,
    val padding: PaddingValues,
    val cornerRadius: Dp,
    val paddingTop: Dp = 0.dp
)
