/*
 * Spacing scale in Dp, mostly ascending from zero to 64; being a data class, copy() can override
 * single steps while the rest keep their defaults.
 */
package com.garderia.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Dimensions(
    val default: Dp = 0.dp,
    val spaceExtraSmall: Dp = 4.dp,
    val spaceExtraSmall2: Dp = 6.dp,
    val spaceSmall: Dp = 8.dp,
    val spaceSmall2: Dp = 12.dp,
    val spaceMedium: Dp = 16.dp,
    val spaceExtraMedium: Dp = 24.dp,
    val spaceLarge: Dp = 32.dp,
    val spaceExtraLarge: Dp = 64.dp,
    // Between spaceMedium and spaceExtraMedium: the inset of full-width dialogs.
    val spaceTwoMedium: Dp = 20.dp,
)
