/*
 * Shadow-depth scale in Dp used by LocalElevation's default; bbsStrong at 2.dp falls below
 * spaceExtraSmall, the smallest named step.
 */
package com.garderia.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Elevation(
    val default: Dp = 0.dp,
    val spaceExtraSmall: Dp = 4.dp,
    val spaceSmall: Dp = 8.dp,
    val spaceMedium: Dp = 16.dp,
    val spaceLarge: Dp = 32.dp,
    val spaceExtraLarge: Dp = 64.dp,
    // The raised shadow of filled main buttons.
    val bbsStrong: Dp = 2.dp,
)
