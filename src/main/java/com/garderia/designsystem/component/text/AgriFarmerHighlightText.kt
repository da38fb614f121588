/*
 * Builds an annotated copy of fullText in which every case-insensitive occurrence of word carries
 * spanStyle, then shows it through AgriFarmerAnnotatedStringText inside a Column. A cursor walks
 * left to right: each match's preceding plain segment is appended, then the match under a pushed
 * style, and after the loop the unmatched tail is appended.
 */
package com.garderia.designsystem.component.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.theme.darkGray

/**
 * A blank word, including an empty one, skips the loop entirely, so the whole fullText is shown
 * without highlighting. For example, word "hoş" in "Hoşgeldin Hoş" highlights the ranges 0..3 and
 * 10..13.
 */
@Composable
fun AgriFarmerHighlightText(
    modifier: Modifier = Modifier,
    word: String,
    fullText: String,
    color: Color = darkGray,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle = LocalAgriFarmerTextStyle.current.t4Heading,
    spanStyle: SpanStyle = SpanStyle(color = LocalAgriFarmerColor.current.green400),
) {
    val currentWord: String = word
    val masterText: String = fullText
    var wordSearchStartIndex = 0 // Used to keep track of which parts of the master text to process

    // This builder will construct the entire master text with highlighted words
    val masterTextAnnotatedStringBuilder = AnnotatedString.Builder()

    // Loop to find all occurrences of 'currentWord' in 'masterText'
    // The loop continues as long as the *currently searched word* is found in the remaining part of the master text
    while (masterText.indexOf(currentWord, wordSearchStartIndex, ignoreCase = true) != -1 && !currentWord.isBlank()) {
        // Find the start index of the current occurrence of 'currentWord'
        var currentWordStartIndexInMaster = masterText.indexOf(currentWord, wordSearchStartIndex, ignoreCase = true)
        // Because the cursor later jumps to this end index, matches never overlap. For example,
        // "aa" in "aaa" highlights only the first two characters.
        val currentWordEndIndexInMaster = currentWordStartIndexInMaster + currentWord.length

        // 1. Add the segment of 'masterText' that came BEFORE this highlighted word
        val segmentBeforeWord = masterText.substring(wordSearchStartIndex, currentWordStartIndexInMaster)
        masterTextAnnotatedStringBuilder.append(segmentBeforeWord)

        // 2. Add the highlighted 'currentWord' itself
        val highlightStyle = masterTextAnnotatedStringBuilder.pushStyle(spanStyle)
        try {
            // The highlight is cut from fullText rather than taken from word, so it keeps
            // fullText's own casing even though matching ignores case.
            val highlightedText = masterText.substring(currentWordStartIndexInMaster, currentWordEndIndexInMaster)
            masterTextAnnotatedStringBuilder.append(highlightedText)
        } finally {
            // Popping in finally keeps the builder's style stack balanced, so later plain segments
            // are not styled.
            masterTextAnnotatedStringBuilder.pop(highlightStyle)
        }

        // 3. Update wordSearchStartIndex to continue search from AFTER the highlighted word
        wordSearchStartIndex = currentWordEndIndexInMaster
    }

    // After the loop, add any remaining part of the master text that didn't contain 'currentWord'
    // This is the segment from 'wordSearchStartIndex' to the end of the master text
    val finalSegment = masterText.substring(wordSearchStartIndex, masterText.length)
    // When nothing matched, the cursor is still 0 and this appends fullText unchanged.
    masterTextAnnotatedStringBuilder.append(finalSegment)
    masterTextAnnotatedStringBuilder.toAnnotatedString()

    val annotatedString = masterTextAnnotatedStringBuilder.toAnnotatedString()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the annotated text is built here; color, alignment, line limits, overflow and the
        // layout callback are passed through unchanged.
        AgriFarmerAnnotatedStringText(
            annotatedString = annotatedString,
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            overflow = overflow,
            style = style,
        )
    }
}

@ThemePreviews
@Composable
fun PreviewAgriFarmerHighlightText() {
    AgriFarmTheme {
        // Word matches the first token, so "Hoşgeldin" is drawn in the theme's green400 span and
        // "Kullanıcı" uses the base style.
        AgriFarmerHighlightText(
            word = "Hoşgeldin",
            fullText = "Hoşgeldin Kullanıcı",
        )
    }
}
