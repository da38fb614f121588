/*
 * Supplies the icon tint to composables, defaulting to no tint.
 */
package com.garderia.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalTintTheme = staticCompositionLocalOf { TintTheme() }
