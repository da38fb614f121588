/*
 * Holds the box size, image size, padding and text style for one checkbox size variant.
 */
package com.garderia.designsystem.component.choice

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class AgriFarmChoiceImageCheckboxDefaultsStyle(
    val width: Dp,
    val height: Dp,
    val imageSize: Dp,
    val padding: Dp,
    val textStyle: TextStyle,
)
