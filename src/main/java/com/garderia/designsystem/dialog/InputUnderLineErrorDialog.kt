/*
 * Shows a modal dialog that asks for one line of text, with an image, a title, an optional
 * message, an inline error line, and cancel and confirm buttons. The typed text lives in local
 * state seeded from text, while the caller owns the error through isError and errorText. Every
 * edit or clear calls onClearErrorInputText so the caller can drop a stale error. Confirm hands
 * the current text to onClickConfirm and is enabled only while the text is non-empty and no error
 * is set. Three previews render the error-with-message, error-without-message and normal cases.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.toTextFieldValue

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * The default button labels come from stringResource, so they are resolved during composition in
 * the current locale. The image parameter is a drawable resource id passed to painterResource.
 */
@Composable
fun InputUnderLineErrorDialog(
    text: String,
    title: String,
    message: String? = null,
    errorText: String? = null,
    isError: Boolean = false,
    textInputMaxLength: Int = 30,
    textPlaceholder: String? = null,
    image: Int,
    textCancelButton: String = stringResource(id = com.garderia.core.R.string.button_canceled),
    textConfirmButton: String = stringResource(id = com.garderia.core.R.string.button_save),
    onClearErrorInputText: () -> Unit = {},
    onClickCancel: () -> Unit = {},
    onClickConfirm: (String) -> Unit = {},
) {

    val spacing = LocalSpacing.current
    // remember has no key here, so the field is seeded from text only on first composition. If the
    // caller later passes a different text, the field does not reset while the dialog stays in
    // composition.
    var textField by remember { mutableStateOf(text.toTextFieldValue()) }

    ActionDialog(
        textTopic = title,
        textDetail = message,
        image = {
            Image(
                painter = painterResource(id = image),
                contentDescription = "",
                modifier = Modifier.size(160.dp),
                contentScale = ContentScale.Fit,
            )
        },
        content = {
            Column {
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
                // maxLength is handed to the text field as is, with a default of 30. Whatever
                // limit applies is up to AgriFarmerTextField.
                AgriFarmerTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = textField,
                    isError = isError,
                    placeholder = textPlaceholder ?: "",
                    maxLength = textInputMaxLength,
                    onValueChange = {
                        textField = it
                        onClearErrorInputText()
                    },
                    trailingIcon = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_clear),
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                // The error is cleared before the field is emptied. The field then
                                // holds an empty TextFieldValue, so confirm is disabled until the
                                // user types again.
                                onClearErrorInputText()
                                textField = TextFieldValue()
                            }
                        )
                    },
                )

                // Both conditions must hold for the message to show. With isError true and
                // errorText null, as in InputDialogNotErrorPreview, the field shows its error
                // state but no message appears below it.
                if (!errorText.isNullOrEmpty() && isError) {
                    // The message colour is hard-coded rather than taken from the theme.
                    Spacer(modifier = Modifier.height(4.dp))
                    AgriFarmerText(
                        text = errorText,
                        color = Color(0xFFD92D20),
                        style = LocalAgriFarmerTextStyle.current.bodyB4Regular
                    )
                }
            }
        },
        buttons = {
            Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The two buttons share the row equally through weight(1f), with a fixed 16dp gap
                // between them.
                AgriFarmerOutlineButton(
                    modifier = Modifier
                        .weight(1f),
                    text = textCancelButton,
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = onClickCancel
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The enabled state is recomputed on each recomposition. For example, with "abc"
                // typed and isError false the button is enabled. Once the caller sets isError to
                // true it is disabled, and it stays disabled until the caller clears the error,
                // even if the text is unchanged.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = textConfirmButton,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    isEnabled = textField.text.isNotEmpty() && !isError,
                    onClick = { onClickConfirm(textField.text) }
                )
            }
        },
        onDismissDialog = onClickCancel
    )
}

/**
 * This preview has a starting text of "", so the field is empty and the confirm button is
 * disabled, while errorText and isError together make the error line visible.
 */
@Preview
@Composable
fun InputUnderLineErrorDialogPreview() {
    AgriFarmTheme {
        InputUnderLineErrorDialog(
            title = "비밀번호 확인",
            errorText = "멤버십 계정의 비밀번호와 동일하지 않습니다.",
            isError = true,
            textPlaceholder = "SNS 계정의 비밀번호를 입력하세요.",
            image = R.drawable.ic_warning,
            onClickCancel = {},
            onClickConfirm = {},
            text = ""
        )
    }
}

/**
 * This preview sets isError with no errorText, which shows the field's error styling without a
 * message.
 */
@Preview
@Composable
fun InputDialogNotErrorPreview() {
    AgriFarmTheme {
        InputUnderLineErrorDialog(
            title = "비밀번호 확인",
            isError = true,
            textPlaceholder = "SNS 계정의 비밀번호를 입력하세요.",
            image = R.drawable.ic_warning,
            onClickCancel = {},
            onClickConfirm = {},
            text = ""
        )
    }
}

/**
 * This preview has no error set, but confirm stays disabled because the field starts empty.
 */
@Preview
@Composable
fun InputDialogNormalCasePreview() {
    AgriFarmTheme {
        InputUnderLineErrorDialog(
            title = "비밀번호 확인",
            isError = false,
            textPlaceholder = "SNS 계정의 비밀번호를 입력하세요.",
            image = R.drawable.ic_warning,
            onClickCancel = {},
            onClickConfirm = {},
            text = ""
        )
    }
}
