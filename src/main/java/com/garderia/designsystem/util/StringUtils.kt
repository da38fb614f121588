/*
 * Wraps a string for Compose text fields with the cursor at the end; the editable variant also
 * marks all the text as composing.
 */
package com.garderia.designsystem.util

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

fun String.toTextFieldValue() = TextFieldValue(
    text = this,
    selection = TextRange(this.length),
    composition = TextRange(0, this.length)
)

fun String.toReadOnlyTextFieldValue() = TextFieldValue(
    text = this,
    selection = TextRange(this.length)
)
