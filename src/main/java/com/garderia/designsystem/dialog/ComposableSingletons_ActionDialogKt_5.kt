/*
 * Shows a vertical gap of the theme's extra-medium spacing followed by an AgriFarmerTextField
 * seeded with a fixed label and a fixed TextFieldValue.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.component.textfield.AgriFarmerTextField

internal object ComposableSingletons_ActionDialogKt_5 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is a composable lambda run with the caller's composer, as the compiled
        // singleton would run it.
        val content: @Composable () -> Unit = {
            Spacer(modifier = Modifier.height(localSpacing.current.spaceExtraMedium))
            // fillMaxWidth comes before padding, so the field takes the full width and its content is
            // inset 10 dp inside it; on a 300 dp width that leaves 280 dp. The initial 9-character
            // text fits within maxLength 20.
            AgriFarmerTextField(
                label = "textInputLabel",
                value = TextFieldValue(
                    text = "textField"
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        10.dp
                    ),
                onValueChange = {},
                maxLength = 20
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
