/*
 * Holds the colors, button style and drawable and string resource IDs that DiagnosisCardDefaults
 * picks for each card kind.
 */
package com.garderia.diagnosisui.main.style

import androidx.compose.ui.graphics.Color
import unnamed.AgriFarmMainButtonColorStyle

data class DiagnosisCardDefaultsStyle(
    val backgroundColor: Color,
    val textColor: Color,
    val buttonColor: AgriFarmMainButtonColorStyle,
    val iconRes: Int,
    val iconResDisable: Int,
    val textButtonRes: Int,
)
