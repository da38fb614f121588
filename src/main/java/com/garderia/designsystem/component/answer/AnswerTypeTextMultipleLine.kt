/*
 * Renders a multi-line answer field with an optional label above it. As in the single-line
 * variant, the String is rebuilt into a TextFieldValue on every composition and edits are reported
 * only through onValueChange, so the caller must hold the text and feed it back. Unlike that
 * variant, it sets no length limit, suffix or error state.
 */
package com.garderia.designsystem.component.answer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.util.toTextFieldValue

@Composable
fun AnswerTypeTextMultipleLine(
    text: String,
    label: String? = null,
    placeholder: String,
    onValueChange: (TextFieldValue) -> Unit,
) {
    val typography = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    val paddings = LocalSpacing.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When label is null, no label is composed at all, so the field sits at the top of the
        // column.
        if (label != null) {
            // The end padding only adds space on the label's trailing side; it does not separate
            // the label from the field below.
            AgriFarmerText(
                modifier = Modifier.padding(end = paddings.spaceMedium),
                text = label,
                color = color.base700,
                style = typography.displayD7Regular,
            )
        }
        AgriFarmerTextField(
            value = text.toTextFieldValue(),
            maxLines = 3,
            onValueChange = onValueChange,
            placeholder = placeholder,
            shape = RoundedCornerShape(paddings.spaceSmall),
        )
    }
}

@Preview
@Composable
fun PreviewAnswerTypeTextMultipleLine() {
    AnswerTypeTextMultipleLine(
        text = "",
        label = "Label",
        placeholder = "0",
        onValueChange = {},
    )
}
