/*
 * Shows three small numeric input boxes in a row, separated by dashes, with one error message
 * below them. Each box keeps its own remembered TextFieldValue, seeded once from value1, value2
 * and value3. An edit is kept only when validateIsPositiveDouble accepts the new text. Each
 * accepted change restarts an effect that reports all three texts together through onValueChange.
 * A non-null errorText sets isError on every box and also supplies the message text.
 */
package com.garderia.designsystem.component.answer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.common.extension.validateIsPositiveDouble
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.AgriFarmTextFieldTextStyle
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.component.textfield.AgriFarmerTextFieldErrorTextComponent
import com.garderia.designsystem.util.toTextFieldValue

@Composable
fun AnswerTypeText3(
    maxLength: Int = 2,
    options: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    ),
    value1: String = "",
    value2: String = "",
    value3: String = "",
    onValueChange: (String, String, String) -> Unit,
    errorText: String? = null
) {
    val spacing = LocalSpacing.current
    // The remember calls have no keys, so the caller's value1 to value3 only seed the first
    // composition; later changes to those parameters do not reach the boxes.
    val value1State = remember {
        mutableStateOf(value1.toTextFieldValue())
    }
    val value2State = remember {
        mutableStateOf(value2.toTextFieldValue())
    }
    val value3State = remember {
        mutableStateOf(value3.toTextFieldValue())
    }
    // The keys are whole TextFieldValues, so a change in selection restarts the effect just as a
    // text change does. The effect also runs on first composition, so the caller gets the initial
    // triple back at once.
    LaunchedEffect(key1 = value1State.value, key2 = value2State.value, key3 = value3State.value){
        onValueChange(value1State.value.text, value2State.value.text, value3State.value.text)
    }
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        AgriFarmerTextField(
            value = value1State.value,
            onValueChange = {
                if (it.text.validateIsPositiveDouble()){
                    // A rejected edit leaves the state untouched, so the box keeps showing its
                    // previous text and no callback fires.
                    value1State.value = it
                }
            },
            textStyle = AgriFarmTextFieldTextStyle.DisplayD6SemiBold,
            placeholder = "00",
            textAlign = TextAlign.Center,
            modifier = Modifier.width(61.dp),
            isError = errorText != null,
            maxLength = maxLength,
            keyboardOptions = options,
            shape = RoundedCornerShape(spacing.spaceSmall)
        )
        AgriFarmerText(
            modifier = Modifier.padding(horizontal = 12.dp),
            text ="-",
        )
        AgriFarmerTextField(
            value = value2State.value,
            onValueChange = {
                if (it.text.validateIsPositiveDouble()){
                    // The second box uses the same guard, so the three boxes accept and reject
                    // edits independently.
                    value2State.value = it
                }
            },
            textStyle = AgriFarmTextFieldTextStyle.DisplayD6SemiBold,
            placeholder = "00",
            textAlign = TextAlign.Center,
            modifier = Modifier.width(61.dp),
            isError = errorText != null,
            maxLength = maxLength,
            keyboardOptions = options,
            shape = RoundedCornerShape(spacing.spaceSmall)
        )
        AgriFarmerText(
            modifier = Modifier.padding(horizontal = 12.dp),
            text ="-",
        )
        AgriFarmerTextField(
            value = value3State.value,
            onValueChange = {
                if (it.text.validateIsPositiveDouble()){
                    // Once the third box accepts an edit, the effect reports this new text
                    // together with the current first and second texts.
                    value3State.value = it
                }
            },
            textStyle = AgriFarmTextFieldTextStyle.DisplayD6SemiBold,
            placeholder = "00",
            textAlign = TextAlign.Center,
            modifier = Modifier.width(61.dp),
            isError = errorText != null,
            maxLength = maxLength,
            keyboardOptions = options,
            shape = RoundedCornerShape(spacing.spaceSmall)
        )
    }
    // This call sits outside the Row, so its placement depends on whatever parent layout the
    // caller wraps around this composable.
    AgriFarmerTextFieldErrorTextComponent(
        errorText = errorText,
        isError = errorText != null
    )
}

@Composable
@Preview
fun PreviewAnswerTypeText3() {
    // The preview raises maxLength to 100 and ignores the reported values.
    AnswerTypeText3(
        maxLength = 100,
        onValueChange = { _, _, _ ->

        }
    )
}
