/*
 * Runs the phone-number entry screen. At creation it loads the phone prefix list once, fills state
 * from the first entry and builds the country dropdown. Typed text is capped at the mask length,
 * reduced to digits and re-masked, and picking a country swaps all mask fields. Confirm requests
 * an OTP and, on success or on the request-limit error, emits a navigation event carrying the
 * digits and the selected prefix. The screen must call onStateEventConsumed after handling each
 * uiEvent, and phonePrefixList is the shared source for every later prefix lookup.
 */
package com.garderia.userui.phonenumber

import androidx.lifecycle.viewModelScope
import com.garderia.common.usecase.FilterOutDigitsUseCase
import com.garderia.common.usecase.MaskedTextUseCase
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.designsystem.component.dropdown.DropDownItem
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.masterdatadomain.model.PhonePrefix
import com.garderia.masterdatadomain.usecase.MasterDataUseCases
import com.garderia.userdomain.exception.IncorrectPhoneNumberException
import com.garderia.userdomain.exception.OtpRequestReachedLimitException
import com.garderia.userdomain.model.ConfirmOtp
import com.garderia.userdomain.usecase.UserDomainUseCases
import com.garderia.userui.phonenumber.mapper.toDropdownItem
import com.garderia.userui.sharedviewmodel.model.PhoneMode
import com.garderia.userui.sharedviewmodel.model.PhoneShared
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Combines one-shot loading, input masking and OTP request handling into a single PhoneNumberState
 * exposed through BaseViewModel's uiState.
 */
class PhoneNumberViewModel @Inject constructor(
    private val userDomainUseCases: UserDomainUseCases,
    private val masterDataUseCases: MasterDataUseCases,
    private val filterOutDigits: FilterOutDigitsUseCase,
    private val maskedText: MaskedTextUseCase
) : BaseViewModel<PhoneNumberState>(initialState = PhoneNumberState()) {

    /**
     * Only phoneMode is set here; onNavigateUp and the NavigateToOtp payload read it later.
     */
    fun initialize(phoneMode: PhoneMode) {
        setState {
            copy(phoneMode = phoneMode)
        }
    }

    /**
     * The steps run in sequence because setDefaultData and preparePhonePrefixDropdown both read
     * phonePrefixList, which is filled only after the fetch returns.
     */
    init {
        viewModelScope.launch {
            fetchPhonePrefixList()
            setDefaultData()
            preparePhonePrefixDropdown()
        }
    }

    private var phonePrefixList = listOf<PhonePrefix>()

    private suspend fun fetchPhonePrefixList() {
        // first() takes only the first emission, so later updates to the prefix list are not
        // picked up.
        phonePrefixList = masterDataUseCases.getPhonePrefixListUseCase().first()
    }

    /**
     * If the list is empty, the state gets empty strings, countryId -1 and a dropped size of 0. An
     * already chosen selectedPhonePrefix is kept. The dropped size is displayDigit minus digit, so
     * 12 and 10 give 2.
     */
    private fun setDefaultData() {
        val firstPhonePrefix = phonePrefixList.firstOrNull()
        setState {
            copy(
                countryPhonePrefix = firstPhonePrefix?.phonePrefix.orEmpty(),
                countryPhonePrefixWithFlag = firstPhonePrefix?.phonePrefixWithFlag.orEmpty(),
                countryId = firstPhonePrefix?.countryId ?: -1,
                maskedPattern = firstPhonePrefix?.maskPattern.orEmpty(),
                maskedPatternDropped = firstPhonePrefix?.maskHiddenPattern.orEmpty(),
                maskedPatternDroppedSize = (firstPhonePrefix?.displayDigit ?: 0) - (firstPhonePrefix?.digit ?: 0),
                selectedPhonePrefix = selectedPhonePrefix ?: firstPhonePrefix?.toDropdownItem(firstPhonePrefix.countryFullName.orEmpty())
            )
        }
    }

    /**
     * Each item is labelled with the country's full name, or an empty string when that name is
     * null.
     */
    private fun preparePhonePrefixDropdown() {
        val phonePrefixDropDownItems = phonePrefixList.map {
            it.toDropdownItem(it.countryFullName.orEmpty())
        }
        setState {
            copy(
                phonePrefixDropDownList = phonePrefixDropDownItems
            )
        }
    }

    fun onEvent(event: PhoneNumberEvent) {
        when (event) {
            is PhoneNumberEvent.OnPhoneNumberEnter -> onPhoneNumberEnter(event.textValue)
            is PhoneNumberEvent.OnClickCountryCode -> onClickCountryCode()
            is PhoneNumberEvent.OnClickConfirmButton -> onClickConfirmButton()
            is PhoneNumberEvent.OnSelectCountryCode -> onSelectCountryCode(event.selectedItem)
            is PhoneNumberEvent.OnSetShowNormalErrorDialog -> onSetShowNormalErrorDialog(event.visible)
            is PhoneNumberEvent.OnNavigateUp -> onNavigateUp()
            is PhoneNumberEvent.OnNavigateToProfileDetail -> onNavigateToProfileDetail()
            is PhoneNumberEvent.CloseConfirmNavigateBackDialog -> closeConfirmNavigateBackDialog()
        }
    }

    /**
     * The list is read when the click happens, so a click before loading finishes opens an empty
     * dropdown.
     */
    private fun onClickCountryCode() {
        viewModelScope.launch {
            setState {
                copy(
                    uiEvent = triggered(
                        PhoneNumberUiEvent.OpenCountryCodeDropDown(
                            list = uiState.value.phonePrefixDropDownList
                        )
                    )
                )
            }
        }
    }

    private fun onSelectCountryCode(selectedItem: DropDownItem) {
        // The item's value is matched against countryId as a string. An unknown value returns
        // early and leaves the state unchanged.
        val selectedPhonePrefix = phonePrefixList.find {
            it.countryId.toString() == selectedItem.value
        } ?: return

        setState {
            copy(
                countryPhonePrefix = selectedPhonePrefix.phonePrefix.orEmpty(),
                countryPhonePrefixWithFlag = selectedPhonePrefix.phonePrefixWithFlag.orEmpty(),
                countryId = selectedPhonePrefix.countryId ?: -1,
                maskedPattern = selectedPhonePrefix.maskPattern.orEmpty(),
                maskedPatternDropped = selectedPhonePrefix.maskHiddenPattern.orEmpty(),
                maskedPatternDroppedSize = (selectedPhonePrefix.displayDigit ?: 0) - (selectedPhonePrefix.digit ?: 0),
                selectedPhonePrefix = selectedPhonePrefix.toDropdownItem(
                    selectedPhonePrefix.countryFullName.orEmpty()
                )
            )
        }
    }

    /**
     * isLoading is set before the request and cleared in every branch below. The request sends
     * only the stored digit string and countryId.
     */
    private fun onClickConfirmButton() {
        val invalidPhoneNumberRes = R.string.error_phone_number_incorrect

        viewModelScope.launch {
            setState { copy(isLoading = true) }
            val phoneNumber = uiState.value.phoneNumber
            val phonePrefixId = uiState.value.countryId
            userDomainUseCases.requestOtpUseCase(
                countryId = phonePrefixId,
                phoneNumber = phoneNumber
            ).onSuccess {
                // On success, the returned ConfirmOtp and its phoneNumberWithPrefix go to the OTP
                // screen in a PhoneSharedInfo.
                setState {
                    copy(
                        uiEvent = triggered(
                            PhoneNumberUiEvent.NavigateToOtp(
                                phoneMode = uiState.value.phoneMode.toPhoneModeWithData(
                                    phoneShared = PhoneShared.PhoneSharedInfo(
                                        phoneNumber = uiState.value.phoneNumber,
                                        phoneNumberWithPrefix = it.phoneNumberWithPrefix,
                                        countryId = uiState.value.countryId,
                                        phonePrefix = getSelectedPhonePrefixObject(),
                                        confirmOtp = it
                                    )
                                )
                            )
                        ),
                        isLoading = false
                    )
                }
            }.onFailure {
                // Only an incorrect number shows an inline field error. The request limit still
                // navigates, and any other failure shows the generic dialog.
                when (it) {
                    is IncorrectPhoneNumberException -> {
                        setState {
                            copy(
                                phoneNumberError = UiText.StringResource(invalidPhoneNumberRes),
                                isLoading = false
                            )
                        }
                    }
                    is OtpRequestReachedLimitException -> {
                        // Navigate to the OTP page with the request limit countdown
                        setState {
                            // When the exception has no phoneNumberWithPrefix, the bare digits are
                            // used for display. The ConfirmOtp is built with blank first and third
                            // fields, and countdownDate is passed on to the OTP screen.
                            copy(
                                uiEvent = triggered(
                                    PhoneNumberUiEvent.NavigateToOtp(
                                        phoneMode = uiState.value.phoneMode.toPhoneModeWithData(
                                            phoneShared = PhoneShared.PhoneSharedError(
                                                phoneNumber = uiState.value.phoneNumber,
                                                phoneNumberWithPrefix = it.phoneNumberWithPrefix ?: uiState.value.phoneNumber,
                                                countryId = uiState.value.countryId,
                                                phonePrefix = getSelectedPhonePrefixObject(),
                                                confirmOtp = ConfirmOtp(
                                                    "",
                                                    it.phoneNumberWithPrefix.orEmpty(),
                                                    ""
                                                ),
                                                countdownDate = it.countdownDate
                                            )
                                        )
                                    )
                                ),
                                isLoading = false
                            )
                        }
                    }
                    else -> {
                        // Any earlier field error is cleared so that only the generic dialog is
                        // shown.
                        setState { copy(phoneNumberError = null, isLoading = false) }
                        onSetShowNormalErrorDialog(true)
                    }
                }
            }
        }
    }

    /**
     * Over-long input is dropped without a state change, so the field keeps its previous value.
     * The pattern is picked from the raw text length, then the text is reduced to digits and
     * masked with that pattern.
     */
    private fun onPhoneNumberEnter(textValue: String) {
        if (isTextTooLong(textValue)) return

        val maskedPattern = determineMaskedPattern(textValue)
        val digitString = filterOutDigits.invoke(textValue)
        val phoneNumberAfterMask = maskedText.invoke(digitString, maskedPattern)
        updateState(
            digitString = digitString,
            phoneNumberAfterMask = phoneNumberAfterMask
        )

    }

    /**
     * phoneNumber holds only digits and phoneNumberAfterMask holds the displayed form. Each edit
     * clears phoneNumberError, so an incorrect-number message disappears as soon as the user
     * types.
     */
    private fun updateState(digitString: String, phoneNumberAfterMask: String) {
        setState {
            copy(
                phoneNumber = digitString,
                phoneNumberAfterMask = phoneNumberAfterMask,
                phoneNumberError = null
            )
        }
    }

    /**
     * Set to true by the generic failure branch and set back by the screen through
     * OnSetShowNormalErrorDialog.
     */
    private fun onSetShowNormalErrorDialog(visible: Boolean) {
        setState { copy(isNormalErrorShow = visible) }
    }

    /**
     * Matching is by id, not countryId. Kotlin's first throws NoSuchElementException when no
     * entry's id matches the selected item's id.
     */
    private fun getSelectedPhonePrefixObject(): PhonePrefix {
        return phonePrefixList.first { it.id.toString() == uiState.value.selectedPhonePrefix?.id }
    }

    /**
     * For example, if maskedLength() is 12, a 13-character input is rejected.
     */
    private fun isTextTooLong(textValue: String) = textValue.length > uiState.value.maskedLength()

    /**
     * Only a length exactly equal to maskedLength() uses the full maskedPattern. Any shorter text
     * uses the pattern from maskedPatternDropped().
     */
    private fun determineMaskedPattern(textValue: String) = when (textValue.length) {
        uiState.value.maskedLength() -> uiState.value.maskedPattern
        else -> uiState.value.maskedPatternDropped()
    }

    private fun onNavigateUp() {
        // In ChangePhoneNumber mode, going back first shows a confirmation dialog. That dialog is
        // resolved by onNavigateToProfileDetail or closeConfirmNavigateBackDialog.
        if (uiState.value.phoneMode is PhoneMode.ChangePhoneNumber) {
            setState { copy(isConfirmNavigateBackShow = true) }
        } else {
            setState { copy(uiEvent = triggered(PhoneNumberUiEvent.NavigateUp)) }
        }
    }

    private fun onNavigateToProfileDetail() {
        // Hiding the dialog and emitting the navigation happen in one state update.
        setState {
            copy(
                isConfirmNavigateBackShow = false,
                uiEvent = triggered(PhoneNumberUiEvent.NavigateToProfileDetail)
            )
        }
    }

    /**
     * Only hides the dialog and emits no navigation, so the user stays on this screen.
     */
    private fun closeConfirmNavigateBackDialog() {
        setState { copy(isConfirmNavigateBackShow = false) }
    }

    /**
     * Resets uiEvent so that a handled event is not acted on again after recomposition or
     * resubscription.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
