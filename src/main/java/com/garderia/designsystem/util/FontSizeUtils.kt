/*
 * Converts sp text sizes so they ignore the user's font scale. getFontSize takes the current
 * Context and rescales a TextStyle's fontSize and lineHeight through getFixedDisplaySize. If copy
 * throws, the style is returned unchanged.
 */
package com.garderia.designsystem.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun TextStyle.getFontSize(): TextStyle {
    val style = this
    val context = LocalContext.current

    val fontSize = style.fontSize.getFixedDisplaySize(context)
    val lineHeight = style.lineHeight.getFixedDisplaySize(context)

    return try {
        style.copy(
            fontSize = fontSize,
            lineHeight = lineHeight
        )
    } catch (e: java.lang.Exception) {
        style
    }
}

fun TextUnit.getFixedDisplaySize(context: Context): TextUnit {
    // Em and Unspecified values are returned as they are.
    if (!isSp) return this
    val fixSizeOfPixel = value * (context.resources.displayMetrics.density)
    val scaledDensity = context.resources.displayMetrics.scaledDensity

    // Example: 16.sp at density 2 with scaledDensity 2.6 (font scale 1.3) gives 32 px / 2.6 ≈ 12.3
    // sp, which renders back at 32 px.
    return (fixSizeOfPixel / scaledDensity).sp
}
