/*
 * Pairs one menu row's icon painter with its label; data-class equality compares both.
 */
package com.garderia.designsystem.component.menuitem.model

import androidx.compose.ui.graphics.painter.Painter

data class AgriFarmMenuItemContent (
    val iconPainter: Painter,
    val text: String,
)
