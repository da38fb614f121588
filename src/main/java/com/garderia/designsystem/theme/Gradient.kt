package com.garderia.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colours of the background gradient: top and bottom of the vertical fade and the container
 * drawn behind it. Unspecified means "not drawn".
 */
@Immutable
data class GradientColors(
    val top: Color = Color.Unspecified,
    val bottom: Color = Color.Unspecified,
    val container: Color = Color.Unspecified,
)

/**
 * The gradient AgriFarmTheme provides; without a theme no gradient is drawn.
 */
val LocalGradientColors = staticCompositionLocalOf { GradientColors() }
