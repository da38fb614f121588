package com.garderia.designsystem

import androidx.compose.runtime.compositionLocalOf

/**
 * The design system's locals. None is provided by a theme: each falls back to its default
 * palette, text styles or spacing scale; a screen may provide its own copy(...).
 */
val LocalAgriFarmerColor = compositionLocalOf { AgriFarmerColor() }
val LocalAgriFarmerTextStyle = compositionLocalOf { AgriFarmerTextStyle() }
val LocalSpacing = compositionLocalOf { Dimensions() }
