/*
 * Draws the tappable country code part of a phone number input: the current prefix-with-flag text
 * followed by a chevron-down icon. A tap clears focus through the given FocusManager and then
 * reports PhoneNumberEvent.OnClickCountryCode through onEvent, so the caller decides what happens
 * next. Its look depends on state.phoneNumberError and focusedState.value, which are both owned by
 * the caller.
 */
package com.garderia.userui.phonenumber

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * The prefix text uses color.textNormal700 only when focusedState is true and phoneNumberError is
 * null. A focused field that has an error, or any unfocused field, gets color.textLighter400
 * instead. The chevron is always tinted color.base500.
 */
@Composable
fun CountryCodeField(
    focusManager: FocusManager,
    onEvent: (PhoneNumberEvent) -> Unit,
    spacing: Dimensions,
    state: PhoneNumberState,
    textStyle: AgriFarmerTextStyle,
    focusedState: MutableState<Boolean>,
    color: AgriFarmerColor
) {
    // The whole outer row is the touch target, so the padding on the inner row also widens the tap
    // area. fillMaxHeight lets the row stretch to the height it is given, and its content stays
    // centered vertically.
    Row(
        modifier = Modifier
            // A tap on the country code drops focus from any focused input
            .pointerInput(Unit) {
                // The clickable below consumes the tap, so it also clears focus before the
                // country code click event is sent.
                detectTapGestures(
                    onTap = { focusManager.clearFocus() },
                )
            }
            .clickable {
                // Focus is cleared before the event is sent, so the caller handles the country
                // code click with no input still focused.
                focusManager.clearFocus()
                onEvent.invoke(PhoneNumberEvent.OnClickCountryCode)
            }
            .fillMaxHeight()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Row(
                modifier = Modifier.padding(
                    start = spacing.spaceMedium,
                    top = spacing.spaceSmall,
                    end = spacing.spaceSmall,
                    bottom = spacing.spaceSmall
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    AgriFarmerText(
                        text = state.countryPhonePrefixWithFlag,
                        color = if (focusedState.value && state.phoneNumberError == null)
                            color.textNormal700
                        else color.textLighter400,
                        style = textStyle.bodyB4Regular
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_down),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = color.base500
                    )
                }
            )
        }
    )
}
