/*
 * Holds an optional icon tint; null means icons stay untinted.
 */
package com.garderia.designsystem.theme

import androidx.compose.ui.graphics.Color

data class TintTheme(
    val iconTint: Color? = null
)
