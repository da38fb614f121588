package com.garderia.designsystem.component.bottomsheet.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Icon, icon color and label text that make up one bottom sheet item.
 */
data class AgriFarmBottomSheetItemContent (
    val iconPainter: Painter,
    val iconColor: Color,
    val text: String,
    // Shown to confirm a tap on the item while it is disabled; null asks nothing.
    val disableConfirmTitle: String? = null,
)
