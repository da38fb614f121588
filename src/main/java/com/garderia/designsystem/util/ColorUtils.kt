package com.garderia.designsystem.util

import androidx.compose.ui.graphics.Color

/**
 * Null, empty or unparsable color strings all yield white instead of throwing.
 */
fun String?.toColor(): Color {
    return try {
        if (this.isNullOrEmpty()) Color.White // 기본값 (흰색)
        else Color(android.graphics.Color.parseColor(this))
    } catch (e: Exception) {
        Color.White // 파싱 실패 시 기본값 반환
    }
}
