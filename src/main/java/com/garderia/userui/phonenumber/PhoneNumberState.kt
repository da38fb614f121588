/*
 * Immutable state of the phone-number screen: entered number, chosen country prefix, input mask,
 * error and loading flags, and a one-shot uiEvent that starts consumed. Changes are made by
 * copying, and the two functions derive mask values from maskedPattern.
 */
package com.garderia.userui.phonenumber

import com.garderia.common.util.UiText
import com.garderia.designsystem.component.dropdown.DropDownItem
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.userui.sharedviewmodel.model.PhoneMode

data class PhoneNumberState(
    val phoneMode: PhoneMode = PhoneMode.Register(),
    val phoneNumber: String = "",
    val countryPhonePrefix: String = "",
    val countryPhonePrefixWithFlag: String = "",
    val countryId: Int = -1,
    val phoneNumberAfterMask: String = "",
    val phoneNumberError: UiText? = null,
    val maskedPattern: String = "",
    val maskedPatternDropped: String = "",
    val maskedPatternDroppedSize: Int = 0,
    val selectedPhonePrefix: DropDownItem? = null,
    val phonePrefixDropDownList: List<DropDownItem> = emptyList(),
    val isNormalErrorShow: Boolean = false,
    val isLoading: Boolean = false,
    val isConfirmNavigateBackShow: Boolean = false,
    val uiEvent: StateEvent<PhoneNumberUiEvent> = consumed(),
) {
    fun maskedLength(): Int {
        return maskedPattern.length
    }

    /**
     * Works from maskedPattern, not from the maskedPatternDropped field. For example, "+00 000"
     * with size 4 gives "000". A size at or past the length gives "", and a negative size throws.
     */
    fun maskedPatternDropped(): String {
        return maskedPattern.drop(maskedPatternDroppedSize)
    }
}
