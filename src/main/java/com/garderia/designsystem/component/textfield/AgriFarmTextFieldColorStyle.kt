/*
 * Maps each text field colour style to concrete colours taken from the current theme colour
 * scheme, so it can only be called during composition.
 */
package com.garderia.designsystem.component.textfield

import androidx.compose.runtime.Composable
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.component.textfield.style.AgriFarmTextFieldColors

enum class AgriFarmTextFieldColorStyle {
    Gray;

    @Composable
    fun getTextFieldStyle(): AgriFarmTextFieldColors {
        val colorScheme = LocalAgriFarmerColor.current
        return when (this) {
            // Arguments are positional: text colour, icon colour, border colour.
            Gray -> AgriFarmTextFieldColors(colorScheme.textNormal700, null, colorScheme.base400)
        }
    }
}
