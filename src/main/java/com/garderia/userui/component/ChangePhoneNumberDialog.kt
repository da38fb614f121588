/*
 * Shows a modal prompt before a phone number change, with an illustration, a header that embeds
 * the current number, a description, a tappable contact-staff line and two stacked full-width
 * buttons. The dialog keeps no state of its own. Every user choice leaves through the caller's
 * callbacks, so the caller decides when the dialog is shown and what each action does. Theme text
 * styles and colors are read once at the top. ActionDialog then arranges the slot contents passed
 * to it.
 */
package com.garderia.userui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.core_design_system.R as DesignR
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.dialog.ActionDialog

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * A dialog for changing the phone number, with a "contact staff" link,
 * a "Send OTP" button and a "Cancel" button.
 *
 * @param modifier Modifier for the dialog.
 * @param phoneNumber The current phone number to display.
 * @param onClickContactStaff Callback for when the "Contact staff" link is clicked or the dialog is dismissed.
 * @param onClickSendOTP Callback for when the "Send OTP" button is clicked.
 * @param onClickDimiss Callback for when the "Cancel" button is clicked.
 */
@Composable
fun ChangePhoneNumberDialog(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    onClickContactStaff: () -> Unit,
    onClickSendOTP: () -> Unit,
    onClickDimiss: () -> Unit,
) {
    // These values come from composition locals, so the dialog follows whichever theme the
    // enclosing composition provides.
    val textStyle = localAgriFarmerTextStyle.current
    val color = localAgriFarmerColor.current

    // phoneNumber is passed as a format argument to the header string, so the title shows it
    // exactly as given, for example 081-xxx-1111 in the preview. Because dismissOnClickOutside is
    // false, tapping outside does not close the dialog. The onClickDimiss handed to ActionDialog
    // forwards to onClickContactStaff rather than to the Cancel callback, so a dismiss request and
    // Cancel reach different callbacks.
    ActionDialog(
        modifier = modifier.padding(
            horizontal = 16.dp,
        ),
        image = {
            Image(
                painter = painterResource(DesignR.drawable.ic_otp_phone_number),
                contentDescription = null,
                modifier = Modifier.size(160.dp),
            )
        },
        textTopic = stringResource(
            R.string.profile_change_phone_number_otp_header,
            phoneNumber,
        ),
        textTopicStyle = textStyle.titleT3SemiBold,
        textDetail = stringResource(R.string.profile_change_phone_number_detail_label),
        content = {
            Row(
                modifier = Modifier.clickable { onClickContactStaff() },
            ) {
                // The clickable modifier sits on the enclosing Row, so a tap on this prompt, the
                // spacer or the blue label all run onClickContactStaff.
                AgriFarmerText(
                    text = stringResource(R.string.profile_change_phone_number_please_label),
                    style = textStyle.bodyB4Regular,
                    color = color.textNormal700,
                )

                // This keeps the two labels 4 dp apart on one line, and only the second label uses
                // blue400.
                Spacer(modifier = Modifier.width(4.dp))

                AgriFarmerText(
                    text = stringResource(R.string.profile_change_phone_number_contact_staff_button),
                    style = textStyle.bodyB4Regular,
                    color = color.blue400,
                )
            }
        },
        buttons = {
            Column {
                // This spacer separates the buttons from the contact line by 24 dp. The Send OTP
                // button receives onClickSendOTP directly, without wrapping it.
                Spacer(modifier = Modifier.height(24.dp))

                AgriFarmerMainButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.profile_change_phone_number_send_otp_button),
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = onClickSendOTP,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Cancel is the only path that reaches onClickDimiss. It sits 16 dp below the main
                // button, in the black outline style.
                AgriFarmerOutlineButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = onClickDimiss,
                )
            }
        },
        isClosable = false,
        onDismissDialog = { onClickContactStaff() },
    )
}

@Preview(showBackground = true)
@Composable
fun LaterDoActivityDialogPreview() {
    // This renders the dialog in the IDE preview with a sample masked number and no-op callbacks,
    // so no tap has any effect.
    ChangePhoneNumberDialog(
        modifier = Modifier,
        phoneNumber = "081-xxx-1111",
        onClickContactStaff = {},
        onClickSendOTP = {},
        onClickDimiss = {},
    )
}
