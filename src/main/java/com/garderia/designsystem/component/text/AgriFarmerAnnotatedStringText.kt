/*
 * Renders an AnnotatedString through Material Text with design-system defaults: dark gray color,
 * start alignment, ellipsis overflow, no line limit and the theme's t4Heading style. The chosen
 * style goes through getFontSize before reaching Text, and placeholders in the string are filled
 * from the inlineContent map.
 */
package com.garderia.designsystem.component.text

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.theme.DarkGray
import com.garderia.designsystem.util.getFontSize

/**
 * The default style is read from LocalAgriFarmerTextStyle wherever this is composed, so a nearer
 * provider changes it.
 */
@Composable
fun AgriFarmerAnnotatedStringText(
    modifier: Modifier = Modifier,
    annotatedString: AnnotatedString,
    color: Color = DarkGray,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Ellipsis,
    decoration: TextDecoration? = null,
    style: TextStyle = LocalAgriFarmerTextStyle.current.t4Heading,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
) {
    // Text lets the color argument win over any color in the style, so the style's color only
    // applies when Color.Unspecified is passed.
    Text(
        modifier = modifier,
        text = annotatedString,
        color = color,
        style = style.getFontSize(),
        textDecoration = decoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        inlineContent = inlineContent,
    )
}
