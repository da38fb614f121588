package com.garderia.designsystem.icon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The icon sizes of the design system.
 */
enum class IconSize(val size: Dp) {
    Small(16.dp),
    Medium(24.dp),
    Large(32.dp),
}
