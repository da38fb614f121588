/*
 * Pairs a UiText with the SpanStyle it is drawn in.
 */
package com.garderia.designsystem.component.text

import androidx.compose.ui.text.SpanStyle

import com.garderia.common.util.UiText

data class TextPart(
    val text: UiText,
    val style: SpanStyle
)
