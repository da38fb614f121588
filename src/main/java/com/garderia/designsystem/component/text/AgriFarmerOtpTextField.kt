/*
 * Draws a one-time-code entry as a row of boxes laid over a single BasicTextField, with an
 * optional error line beneath. The caller owns the code string and the FocusRequester.
 * AgriFarmerOtpTextField passes otpText into OtpTextField, which filters edits and reports each
 * accepted one back with a completeness flag. The caller's updated string then comes back in as
 * otpText and is redrawn by OtpTextFieldDecoration, one CharView per slot. The same UiText both
 * shows the message and turns every box red, so a caller clears the error by passing null.
 */
package com.garderia.designsystem.component.text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.common.util.UiText
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun AgriFarmerOtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 6,
    onOtpTextChange: (String, Boolean) -> Unit,
    text: UiText? = null,
    disable: Boolean = false,
    focusRequester: FocusRequester
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // The caller's modifier goes to the input field, not to this column, so size or padding
        // set by the caller applies to the row of boxes.
        OtpTextField(modifier, otpText, otpCount, onOtpTextChange, disable, focusRequester, text)
        if(text != null) {
            ErrorMessage(text = text)
        }
    }
}

@Composable
private fun OtpTextField(
    modifier: Modifier,
    otpText: String,
    otpCount: Int,
    onOtpTextChange: (String, Boolean) -> Unit,
    disable: Boolean,
    focusRequester: FocusRequester,
    text: UiText?
) {
    // This copy is written only from onValueChange. The Done action checks otpText, not this copy.
    var textField by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    var isFocused by remember {
        mutableStateOf(false)
    }
    // The value is rebuilt from otpText on every composition with the caret forced to the end, so
    // the caller's string is the only source of truth and the caret cannot sit mid-code. The
    // decoration never places the inner field, so the raw text is never drawn, only the boxes.
    BasicTextField(value = TextFieldValue(otpText, TextRange(otpText.length)),
        onValueChange = remember(otpCount, onOtpTextChange) { {
            // An edit longer than otpCount is dropped whole, so with a count of 6, pasting seven
            // digits changes nothing. The flag is true only at exact length, so "123456" reports
            // true and "12345" reports false.
            if (it.text.length <= otpCount) {
                textField = it.text
                onOtpTextChange.invoke(it.text, it.text.length == otpCount)
            }
        } },
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused }
            .focusRequester(focusRequester),
        enabled = !disable,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            if (!disable) {
                // Done hides the keyboard only once every slot is filled. Otherwise it re-requests
                // focus so typing can continue.
                if (otpText.length == otpCount) {
                    isFocused = false
                    focusManager.clearFocus()
                } else {
                    focusRequester.requestFocus()
                }
            }
        } ),
        maxLines = 1,
        decorationBox = { _ ->
            OtpTextFieldDecoration(
                otpCount, otpText, isFocused, text, disable
            )
        })
}

@Composable
private fun OtpTextFieldDecoration(
    otpCount: Int,
    otpText: String,
    isFocused: Boolean,
    text: UiText?,
    disable: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
    ) {
        // One box is drawn per slot, with a spacer only between boxes, so six slots give five 10dp
        // gaps.
        repeat(otpCount) { index ->
            CharView(
                isFocused = isFocused, index, otpText, messageError = text, disable = disable
            )
            if (index < otpCount - 1) {
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
    }
}

@Composable
private fun ErrorMessage(text: UiText) {
    // The UiText needs a Context to resolve, which is why it is turned into a string here rather
    // than by the caller.
    val context = LocalContext.current
    val colors = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current
    val padding = LocalSpacing.current
    Spacer(modifier= Modifier.height(2.dp))
    AgriFarmerText(text = text.asString(context), color = colors.red500, textAlign = TextAlign.Center, style = style.bodyB3Medium)
    Spacer(modifier= Modifier.height(padding.spaceSmall))
}

@Composable
private fun CharView(
    isFocused: Boolean,
    index: Int,
    text: String,
    messageError: UiText? = null,
    disable: Boolean
) {
    val colors = LocalAgriFarmerColor.current

    // A slot at or past the text length shows an underscore. For "12" with six slots, slots 0 and
    // 1 show the digits and slots 2 to 5 show "_".
    val char = when {
        index == text.length -> "_"
        index > text.length -> "_"
        else -> text[index].toString()
    }

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp  // screenWidth as Dp

    // Each box takes a ninth of the screen width
    val boxWidth = screenWidth / 9

    AgriFarmerText(
        text = char.toString(),
        modifier = Modifier
            .width(boxWidth)
            .border(2.dp, when{
                // For the border, an error wins over focus, and focus wins over disabled, so a
                // focused field with an error still shows red.
                messageError != null -> colors.red500
                isFocused -> colors.green400
                disable -> colors.outlineGray
                else -> colors.base200
            } , RoundedCornerShape(12.dp))
            .background(
                if(disable) colors.base75 else Color.Transparent,
                RoundedCornerShape(12.dp)
            )
            .padding(vertical = 16.dp),
        color = when {
            // For the digit colour, an error wins over disabled, so a disabled field with an error
            // still shows red digits.
            messageError != null -> colors.red700
            disable -> colors.textLighter400
            else -> colors.blue400
        }, textAlign = TextAlign.Center,
        style = LocalAgriFarmerTextStyle.current.headerH5Bold
    )
}

/**
 * This preview shows one digit entered, with the default six slots.
 */
@AgriFarmerFullScreenPreview
@Composable
fun AgriFarmerOtpTextFieldPreview() {
    AgriFarmTheme {
        val focusRequester = remember { FocusRequester() }
        AgriFarmerOtpTextField(otpText = "1", onOtpTextChange = {value, result ->

        }, focusRequester = focusRequester)
    }
}

/**
 * This preview shows all slots empty, each showing an underscore.
 */
@AgriFarmerFullScreenPreview
@Composable
fun AgriFarmerOtpTextFieldEmptyPreview() {
    AgriFarmTheme {
        val focusRequester = remember { FocusRequester() }
        AgriFarmerOtpTextField(otpText = "", onOtpTextChange = {value, result ->

        }, focusRequester = focusRequester)
    }
}

/**
 * This preview shows an error message, which paints every border and digit red.
 */
@AgriFarmerFullScreenPreview
@Composable
fun AgriFarmerOtpTextFieldErrorPreview() {
    AgriFarmTheme {
        val focusRequester = remember { FocusRequester() }
        AgriFarmerOtpTextField(otpText = "", onOtpTextChange = {value, result ->

        }, focusRequester = focusRequester, text = UiText.DynamicString("Invalid OTP code, try again."))
    }
}

/**
 * This preview shows four digits with the field disabled, which gives the grey fill and lighter
 * digits.
 */
@AgriFarmerFullScreenPreview
@Composable
fun AgriFarmerOtpTextFieldEnabledPreview() {
    AgriFarmTheme {
        val focusRequester = remember { FocusRequester() }
        AgriFarmerOtpTextField(otpText = "1234", onOtpTextChange = {value, result ->
        }, disable = true, focusRequester = focusRequester)
    }
}
