/*
 * Maps each checkbox size variant to fixed dimensions and a text style, taking the text style from
 * the current typography.
 */
package com.garderia.designsystem.component.choice

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerTextStyle

enum class AgriFarmChoiceImageCheckboxDefaults {
    Small,
    Medium;

    /** The dimensions and text style of this size, as the checkbox reads them. */
    @get:JvmName("styleValue")
    val style: AgriFarmChoiceImageCheckboxDefaultsStyle
        @Composable get() = getStyle()

    /**
     * Can only be called from a composable because it reads a CompositionLocal, and each call
     * returns a new style object.
     */
    @Composable
    fun getStyle(): AgriFarmChoiceImageCheckboxDefaultsStyle {
        val typography = LocalAgriFarmerTextStyle.current
        return when (this) {
            // Small is a 100x76dp box with a 60dp image and 8dp padding.
            Small -> AgriFarmChoiceImageCheckboxDefaultsStyle(
                width = 100.dp,
                height = 76.dp,
                imageSize = 60.dp,
                padding = 8.dp,
                textStyle = typography.titleT5SemiBold
            )
            // Medium is larger in every dimension and uses a body text style.
            Medium -> AgriFarmChoiceImageCheckboxDefaultsStyle(
                width = 140.dp,
                height = 99.dp,
                imageSize = 75.dp,
                padding = 12.dp,
                textStyle = typography.bodyB1BodyMedium
            )
        }
    }
}
