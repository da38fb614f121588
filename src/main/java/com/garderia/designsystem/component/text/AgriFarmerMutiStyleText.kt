/*
 * Lays out a list of text parts on one line of annotated text, each part in its own span style,
 * with a fixed-width empty gap between neighbours. Each part's UiText is resolved with the current
 * Android context. Between parts, an inline-content marker is appended. A placeholder map with
 * matching ids gives each marker its width. The string and the map go together to
 * AgriFarmerAnnotatedStringText. The three previews each pair a semibold resource title with a
 * regular-weight literal string.
 */
package com.garderia.designsystem.component.text

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle

/**
 * The placeholderWidth is in sp, so the gap scales with the user's font size, like the text does.
 * The overflow setting only has an effect once maxLines limits the line count, and by default it
 * does not.
 */
@Composable
fun AgriFarmerMutiStyleText(
    modifier: Modifier = Modifier,
    textParts: List<TextPart>,
    placeholderWidth: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle = TextStyle.Default,
) {
    // This is read during composition because resource-backed UiText parts need a context to
    // resolve into strings.
    val context = LocalContext.current
    // The annotated string is rebuilt only when textParts changes by equality. Recompositions with
    // an equal list reuse the strings resolved earlier.
    val annotatedString = remember(textParts) {
        buildAnnotatedString {
            // An empty list gives an empty annotated string, and no gap markers are added.
            textParts.forEachIndexed { index, part ->
                withStyle(part.style) {
                    // Each part's span style covers only its own run. The style parameter supplies
                    // the base that the spans override.
                    append(part.text.asString(context))
                }
                // The marker goes only between parts. For three parts, space0 follows the first
                // and space1 follows the second, and nothing follows the last.
                if (index < textParts.size - 1) {
                    // The single space is the alternate text that stands in for the marker when no
                    // inline content is found for its id.
                    appendInlineContent("space$index", " ")
                }
            }
        }
    }

    // Empty inline placeholders used as fixed-width gaps between the parts
    val inlineContentMap =
        textParts.mapIndexed { index, _ ->
            "space$index" to
                    InlineTextContent(
                        Placeholder(
                            width = placeholderWidth,
                            height = 0.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                        )
                    ) {
                    }
        }.toMap()

    // The map passed here has an entry for every index, including the last, and that id never
    // appears in the string. Each entry is a zero-height, vertically centred placeholder with no
    // content, so it only reserves horizontal space.
    AgriFarmerAnnotatedStringText(
        modifier = modifier,
        annotatedString = annotatedString,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        inlineContent = inlineContentMap,
        style = style,
    )
}

/**
 * The title resource gets one format argument, and the second part is a fixed literal. Both spans
 * are coloured black from the design-system colours.
 */
@Composable
fun PreviewAgriFarmerMutiStyleTextToday() {
    AgriFarmerMutiStyleText(
        textParts =
            listOf(
                TextPart(
                    text =
                        UiText.StringResource(
                            resId = R.string.notification_list_title_today,
                            arrayOf(0),
                        ),
                    style =
                        LocalAgriFarmerTextStyle.current.titleT3SemiBold.toSpanStyle().copy(
                            color = LocalAgriFarmerColor.current.black
                        ),
                ),
                TextPart(
                    text = UiText.DynamicString("17 ก.ค. 67"),
                    style =
                        LocalAgriFarmerTextStyle.current.bodyB4Regular.toSpanStyle().copy(
                            color = LocalAgriFarmerColor.current.black
                        ),
                ),
            ),
        placeholderWidth = 16.sp,
        style = LocalAgriFarmerTextStyle.current.bodyB4Regular,
    )
}

/**
 * This differs from the first preview only in its title resource, format argument and literal
 * text.
 */
@Composable
fun PreviewAgriFarmerMutiStyleTextYesterday() {
    AgriFarmerMutiStyleText(
        textParts =
            listOf(
                TextPart(
                    text =
                        UiText.StringResource(
                            resId = R.string.notification_list_title_yesterday,
                            arrayOf(1),
                        ),
                    style =
                        LocalAgriFarmerTextStyle.current.titleT3SemiBold.toSpanStyle().copy(
                            color = LocalAgriFarmerColor.current.black
                        ),
                ),
                TextPart(
                    text = UiText.DynamicString("16 ก.ค. 67"),
                    style =
                        LocalAgriFarmerTextStyle.current.bodyB4Regular.toSpanStyle().copy(
                            color = LocalAgriFarmerColor.current.black
                        ),
                ),
            ),
        placeholderWidth = 16.sp,
        style = LocalAgriFarmerTextStyle.current.bodyB4Regular,
    )
}

/**
 * This is the same pattern again, with the other-day title resource and the argument 2.
 */
@Composable
fun PreviewAgriFarmerMutiStyleTextOtherday() {
    AgriFarmerMutiStyleText(
        textParts =
            listOf(
                TextPart(
                    text =
                        UiText.StringResource(
                            resId = R.string.notification_list_title_other_day,
                            arrayOf(2),
                        ),
                    style =
                        LocalAgriFarmerTextStyle.current.titleT3SemiBold.toSpanStyle().copy(
                            color = LocalAgriFarmerColor.current.black
                        ),
                ),
                TextPart(
                    text = UiText.DynamicString("15 ก.ค. 67"),
                    style =
                        LocalAgriFarmerTextStyle.current.bodyB4Regular.toSpanStyle().copy(
                            color = LocalAgriFarmerColor.current.black
                        ),
                ),
            ),
        placeholderWidth = 16.sp,
        style = LocalAgriFarmerTextStyle.current.bodyB4Regular,
    )
}
