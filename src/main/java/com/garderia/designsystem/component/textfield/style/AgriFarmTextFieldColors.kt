/*
 * Holds the text, optional icon and border colours a text field draws with.
 */
package com.garderia.designsystem.component.textfield.style

import androidx.compose.ui.graphics.Color

data class AgriFarmTextFieldColors(
    val textColor: Color = Color.Unspecified,
    val iconColor: Color? = null,
    val borderColor: Color = Color.Unspecified,
)
