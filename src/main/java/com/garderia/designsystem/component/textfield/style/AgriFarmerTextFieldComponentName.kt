/*
 * Names the coloured parts of a text field, visible only within this module.
 */
package com.garderia.designsystem.component.textfield.style

internal enum class AgriFarmerTextFieldComponentName {
    BoxColor,
    PlaceholderColor,
    BorderColor,
    TextColor,
}
