/*
 * One-shot actions carried in PhoneNumberState.uiEvent: open the country-code list, go to OTP with
 * the current phone mode, go to profile detail, or go back.
 */
package com.garderia.userui.phonenumber

import com.garderia.designsystem.component.dropdown.DropDownItem
import com.garderia.userui.sharedviewmodel.model.PhoneMode

sealed class PhoneNumberUiEvent {
    data class OpenCountryCodeDropDown(val list: List<DropDownItem>) : PhoneNumberUiEvent()

    data class NavigateToOtp(val phoneMode: PhoneMode) : PhoneNumberUiEvent()

    object NavigateToProfileDetail : PhoneNumberUiEvent()

    object NavigateUp : PhoneNumberUiEvent()
}
