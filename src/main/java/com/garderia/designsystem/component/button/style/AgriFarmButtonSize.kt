/*
 * Holds the text style used for a button's label.
 */
package com.garderia.designsystem.component.button.style

import androidx.compose.ui.text.TextStyle

data class AgriFarmButtonSize(val buttonTextStyle: TextStyle)
