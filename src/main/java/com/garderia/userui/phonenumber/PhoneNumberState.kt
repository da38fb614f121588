package com.garderia.userui.phonenumber

import com.garderia.common.util.UiText
import com.garderia.designsystem.component.dropdown.DropDownItem
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.userui.sharedviewmodel.model.PhoneMode

/**
 * Immutable screen state for phone entry. countryId of -1 means no country chosen yet, and uiEvent
 * defaults to consumed so no one-shot event fires on creation.
 */
data class PhoneNumberState(
    val phoneMode: PhoneMode = PhoneMode.Register(),
    val phoneNumber: String = "",
    val countryCode: String = "",
    val countryCodeWithFlag: String = "",
    val countryId: Int = -1,
    val maskedPhoneNumber: String = "",
    val errorMessage: UiText? = null,
    val maskedPattern: String = "",
    val maskedHiddenPattern: String = "",
    val dropDigit: Int = 0,
    val selectedPhonePrefix: DropDownItem? = null,
    val phonePrefixDropDownList: List<DropDownItem> = emptyList(),
    val visibleNormalErrorDialog: Boolean = false,
    val visibleLoadingDialog: Boolean = false,
    val visibleConfirmNavigateBackDialog: Boolean = false,
    val uiEvent: StateEvent<PhoneNumberUiEvent> = consumed(),
) {
    fun maskedLength(): Int {
        return maskedPattern.length
    }

    /**
     * drop() clamps, so a dropDigit of 0 or less returns the whole pattern and one past its length
     * gives "". Example: "0XX-XXX" with dropDigit 1 yields "XX-XXX".
     */
    fun maskedPatternDropped(): String {
        return maskedPattern.drop(dropDigit)
    }
}
