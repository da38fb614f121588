/*
 * Draws a text in one of two styles depending on how many lines it wraps to. The same string is
 * placed twice in a Box. The first copy is capped at one line more than collapsedLines and writes
 * its line count into shared state. From that count, each copy takes either its real color or
 * transparent, so one is visible while both still take up layout space.
 */
package com.garderia.designsystem.component.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.theme.textNormal700

@Composable
fun AgriFarmerDynamicText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = textNormal700,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    collapsedLines: Int = 1,
    style: TextStyle = localAgriFarmerTextStyle.current.headerH5Bold,
    highlightStyle: TextStyle = localAgriFarmerTextStyle.current.bodyHighlightBh3SemiBold
) {

    // Starts at collapsedLines, so the style-based copy is the one shown before the first layout
    // result arrives.
    val lineCount = remember { mutableStateOf(collapsedLines) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Both texts are laid out on top of each other; the first one measures the line count
        // and is only visible when the text fits in collapsedLines, otherwise the second one is shown.
        AgriFarmerText(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            color = color.takeIf {
                // Visible only when the measured count is at most collapsedLines. For example,
                // with collapsedLines = 1, text that would wrap to three lines reports 2 because
                // of the cap, so this copy turns transparent.
                lineCount.value <= collapsedLines
            } ?: Color.Transparent,
            textAlign = textAlign,
            maxLines = collapsedLines + 1,
            onTextLayout = {
                lineCount.value = it.lineCount
            },
            style = style
        )

        AgriFarmerText(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            color = color.takeIf {
                // Shown only when the count exceeds collapsedLines. It uses
                // highlightStyle with the caller's maxLines and overflow, and its own wrapping is
                // never measured.
                lineCount.value > collapsedLines
            } ?: Color.Transparent,
            textAlign = textAlign,
            maxLines = maxLines,
            overflow = overflow,
            style = highlightStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AgriFarmerDynamicTextPreview() {
    AgriFarmTheme {
        Column {
            // Relies on the default collapsedLines of 1 and the default styles.
            AgriFarmerDynamicText(
                modifier = Modifier.fillMaxWidth(),
                text = "Sample text sample text sample text sample text",
                color = textNormal700,
                textAlign = TextAlign.Center
            )
        }
    }
}
