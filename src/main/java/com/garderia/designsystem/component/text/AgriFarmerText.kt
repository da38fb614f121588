/*
 * Renders a string through Material Text with design-system defaults: dark gray, start-aligned,
 * unlimited lines with ellipsis overflow, and the t4Heading style from the
 * localAgriFarmerTextStyle composition local.
 */
package com.garderia.designsystem.component.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.theme.darkGray
import com.garderia.designsystem.util.getFontSize

/**
 * The default style is read from the composition local when the composable runs, so a different
 * provider higher in the tree changes it.
 */
@Composable
fun AgriFarmerText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = darkGray,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Ellipsis,
    decoration: TextDecoration? = null,
    style: TextStyle = localAgriFarmerTextStyle.current.t4Heading,
) {
    // Every style, including caller-supplied ones, passes through getFontSize first, and the
    // explicit color overrides the style's own color unless Color.Unspecified is passed.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = decoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style.getFontSize()
    )
}
