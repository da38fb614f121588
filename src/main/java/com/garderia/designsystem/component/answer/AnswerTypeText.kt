/*
 * Renders a single-line answer field with a trailing unit suffix by delegating to
 * AgriFarmerTextField. The caller owns the text: the String is converted with toTextFieldValue on
 * every composition, and edits leave only through onValueChange. The caller must therefore store
 * each edit and pass it back as text, or the field will not change. Colours, typography and
 * spacing come from the theme composition locals.
 */
package com.garderia.designsystem.component.answer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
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
fun AnswerTypeText(
    text: String,
    placeholder: String,
    suffix: String,
    maxLength: Int,
    keyboardOptions: KeyboardOptions,
    onValueChange: (TextFieldValue) -> Unit,
    errorText: String? = null,
) {
    val typography = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    val paddings = LocalSpacing.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Error state depends on errorText alone: any non-null string, even an empty one, marks
        // the field as an error, and null clears it.
        AgriFarmerTextField(
            value = text.toTextFieldValue(),
            onValueChange = onValueChange,
            placeholder = placeholder,
            isError = errorText != null,
            errorText = errorText,
            trailingIcon = {
                AgriFarmerText(
                    modifier = Modifier.padding(end = paddings.spaceSmall),
                    text = suffix,
                    color = color.base400,
                    style = typography.displayD7Regular,
                )
            },
            maxLength = maxLength,
            keyboardOptions = keyboardOptions,
            shape = RoundedCornerShape(paddings.spaceSmall),
        )
    }
}

@Preview
@Composable
fun PreviewAnswerTypeText() {
    // Uses sample values and a no-op callback, so typing in the preview never changes the shown
    // text.
    AnswerTypeText(
        text = "text",
        placeholder = "placeholder",
        suffix = "หน่วย",
        maxLength = 100,
        keyboardOptions = KeyboardOptions(),
        onValueChange = {},
    )
}
