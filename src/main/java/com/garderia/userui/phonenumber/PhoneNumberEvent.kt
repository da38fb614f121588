/*
 * Lists the user actions the phone number screen sends to its handler. Actions that carry input
 * hold the typed text, a dialog visibility flag or the chosen country code item.
 */
package com.garderia.userui.phonenumber

import com.garderia.designsystem.component.dropdown.DropDownItem

sealed class PhoneNumberEvent {
    object OnNavigateUp : PhoneNumberEvent()
    object OnNavigateToProfileDetail : PhoneNumberEvent()
    object OnClickConfirmButton : PhoneNumberEvent()
    object CloseConfirmNavigateBackDialog : PhoneNumberEvent()
    object OnClickCountryCode : PhoneNumberEvent()
    data class OnPhoneNumberEnter(val textValue: String) : PhoneNumberEvent()
    data class OnSetShowNormalErrorDialog(val visible: Boolean) : PhoneNumberEvent()
    data class OnSelectCountryCode(val selectedItem: DropDownItem) : PhoneNumberEvent()
}
