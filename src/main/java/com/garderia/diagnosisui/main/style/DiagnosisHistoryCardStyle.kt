/*
 * Holds the four palette colors that DiagnosisHistoryCardDefaults picks for each diagnosis type.
 */
package com.garderia.diagnosisui.main.style

import androidx.compose.ui.graphics.Color

data class DiagnosisHistoryCardStyle(
    val backgroundColor: Color,
    val lineColor: Color,
    val textColor: Color,
    val backgroundTextColor: Color
)
