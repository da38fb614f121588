package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.toTextFieldValue

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Shows a dialog with an image, a title, an optional subtitle and one text field, and passes the
 * entered text to the caller only through the confirm button. The cancel button and the dialog's
 * own action callback both go to onClickCancel. The function holds no visibility state of its own,
 * so the caller decides when the dialog stops being composed.
 */
@Composable
fun InputDialog(
    text: String,
    title: String,
    subtitle: String? = null,
    textInputLabel: String,
    textInputMaxLength: Int,
    image: Int,
    onClickCancel: () -> Unit,
    onClickConfirm: (String) -> Unit
){
    // Spacing comes from the theme's composition local: spaceLarge separates the field from the
    // header, and spaceMedium separates the buttons from the field.
    val spacing = LocalSpacing.current
    // The field state is seeded from text only once, when the dialog first enters composition.
    // Because remember has no key, a later change to the text argument does not reset what the
    // user has typed. For example, if the dialog opens with "굿모닝" and the user deletes down to
    // "굿", a parent recomposition that passes "굿모닝" again still leaves "굿" in the field.
    var textFieldState: MutableState<TextFieldValue> = remember { mutableStateOf( text.toTextFieldValue())}

    // The slots go in this order: the image, the header texts, the body with the field, then the
    // footer with the buttons.
    ActionDialog(
        image = {
            Image(
                painter = painterResource(image),
                contentDescription = "",
                contentScale = ContentScale.Fit
            )
        },
        textTopic = title,
        textDetail = subtitle,
        content = {
            Spacer(modifier = Modifier.height(spacing.spaceLarge))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each edit replaces the whole TextFieldValue, so the cursor and selection are
                // kept along with the text. textInputMaxLength is handed to the field unchanged.
                AgriFarmerTextField(
                    modifier = Modifier.fillMaxWidth(),
                    label = textInputLabel,
                    value = textFieldState.value,
                    maxLength = textInputMaxLength,
                    onValueChange = {
                        textFieldState.value = it
                    }
                )
            }
        },
        buttons = {
            Spacer(modifier = Modifier.height(spacing.spaceMedium))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both buttons take weight 1f, so the row's width minus the 16 dp gap is split
                // equally between them.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = { onClickCancel() }
                )
                // This gap is a fixed 16 dp rather than a spacing token from the theme.
                Spacer(modifier = Modifier.width(16.dp))
                // Confirm stays disabled until the entered text is not blank
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_confirm),
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    isEnabled = textFieldState.value.text.isNotBlank(),
                    onClick = { onClickConfirm(textFieldState.value.text) }
                )
            }
        },
        onDismissDialog = { onClickCancel() }
    )
}

/**
 * The preview uses a five-character limit and a three-character starting value. The field opens
 * under its limit, and confirm starts enabled because the text is not blank.
 */
@Preview
@Composable
fun InputDialogPreview(){
    AgriFarmTheme {
        InputDialog(
            text = "굿모닝",
            title = "title",
            subtitle = "subtitle",
            textInputLabel = "이름",
            textInputMaxLength = 5,
            image = unnamed.R.drawable.ic_battery,
            onClickCancel = {},
            onClickConfirm = {}
        )
    }
}
