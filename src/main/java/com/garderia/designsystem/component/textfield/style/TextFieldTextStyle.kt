/*
 * Wraps a single Compose text style as the typography a text field uses.
 */
package com.garderia.designsystem.component.textfield.style

import androidx.compose.ui.text.TextStyle

data class TextFieldTextStyle(
    val textStyle: TextStyle,
)
