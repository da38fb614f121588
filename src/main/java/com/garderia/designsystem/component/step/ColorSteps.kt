/*
 * Groups the three colours used to paint a step icon: background, border and icon.
 */
package com.garderia.designsystem.component.step

import androidx.compose.ui.graphics.Color

data class ColorSteps(
    val backgroundColor: Color,
    val borderColor: Color,
    val iconColor: Color
)
