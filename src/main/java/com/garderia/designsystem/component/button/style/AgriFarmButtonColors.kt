package com.garderia.designsystem.component.button.style

import androidx.compose.ui.graphics.Color

/**
 * Every field defaults to Color.Unspecified, so a caller sets only the colors a button variant
 * needs.
 */
data class AgriFarmButtonColors(
    val rippleColor: Color = Color.Unspecified,

    val borderColor: Color = Color.Unspecified,
    val disabledBorderColor: Color = Color.Unspecified,


    val tintIconColor: Color = Color.Unspecified,

    val backgroundColor: Color = Color.Unspecified,

    val textColor: Color = Color.Unspecified
)
