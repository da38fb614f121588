/*
 * Maps each text field text style to a typography wrapper built from the current theme text
 * styles, read either through a composable property or the matching composable function.
 */
package com.garderia.designsystem.component.textfield

import androidx.compose.runtime.Composable
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.textfield.style.TextFieldTextStyle

enum class AgriFarmTextFieldTextStyle {
    Otp,
    DisplayD6SemiBold,
    BodyB3Medium,
    BodyB4Regular;

    /** The typography of this style, as the text fields read it. */
    @get:JvmName("textFieldSizeValue")
    val textFieldSize: TextFieldTextStyle
        /**
         * The JvmName keeps this getter's JVM name from clashing with getTextFieldSize, which it
         * delegates to.
         */
        @Composable get() = getTextFieldSize()

    @Composable
    fun getTextFieldSize(): TextFieldTextStyle {
        val textSize = LocalAgriFarmerTextStyle.current

        return when (this) {
            // Otp is the only entry whose typography does not share its name, using the header H5
            // bold style.
            Otp -> TextFieldTextStyle(textSize.headerH5Bold)
            DisplayD6SemiBold -> TextFieldTextStyle(textSize.displayD6SemiBold)
            BodyB3Medium -> TextFieldTextStyle(textSize.bodyB3Medium)
            BodyB4Regular -> TextFieldTextStyle(textSize.bodyB4Regular)
        }
    }
}
