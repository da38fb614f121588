/*
 * Shows a close icon button that, when pressed, reports an empty phone number entry through
 * onEvent.
 */
package com.garderia.userui.phonenumber

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.AgriFarmerColor

@Composable
fun PhoneNumberCloseButton(
    onEvent: (PhoneNumberEvent) -> Unit,
    color: AgriFarmerColor
) {
    // The press is sent as OnPhoneNumberEnter with an empty string, so the caller gets it through
    // the same event as typed text. The icon's content description is always "close button".
    IconButton(
        onClick = { onEvent.invoke(PhoneNumberEvent.OnPhoneNumberEnter("")) },
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close button",
                modifier = Modifier.size(24.dp),
                tint = color.base500
            )
        }
    )
}
