/*
 * Holds everything the sync screen shows: profile fields, personal ID and phone mask patterns,
 * dialog and loading flags, company, contract and phone number lists, and one pending UI event.
 * The helpers below compute their results from the current field values.
 */
package com.garderia.syncfarmproui.farmprosync

import com.garderia.common.util.UiText
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.syncfarmprodomain.model.Contract
import com.garderia.syncfarmprodomain.model.FarmProSyncContractCompany
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber

/**
 * The defaults give the starting screen: no text, no dialogs or loading shown, empty lists, no
 * contracts map, isContractFarmer true and uiEvent set to consumed().
 */
data class FarmProSyncState(
    var firstName: String = "",
    var lastName: String = "",
    var personalId: String = "",
    var imageUrl: String? = null,
    var lineImageUrl: String? = null,
    var visibleSuccessDialog: Boolean = false,

    var personalIdMaskPattern: String = "",
    var personalIdHiddenMaskPattern: String = "",
    var personalIdErrorText: UiText? = null,

    var phoneNumberMaskPattern: String = "",
    var phoneNumberHiddenMaskPattern: String = "",

    val digit: Int = 0,
    val dropDigit: Int = 0,

    var visibleNormalErrorDialog: Boolean = false,

    var visibleLoading: Boolean = false,
    var visibleLoadingCompanyList: Boolean = false,

    var isFarmProConnect: Boolean = false,

    var companyList: List<FarmProSyncContractCompany> = emptyList(),

    var isContractFarmer: Boolean = true,
    var countryId: Int = 0,
    val contractsListByCompany: Map<String, List<Contract>>? = null,
    var contractsSelected: Contract? = null,
    var visibleContractListBottomSheet: Boolean = false,

    var farmProSyncPhoneNumberList: List<FarmProSyncPhoneNumber> = emptyList(),
    var visibleSelectPhoneNumberDialog: Boolean = false,

    var isLoadPageContractList: Boolean = false,

    var visibleNotFoundFarmerInfoDialog: Boolean = false,

    var uiEvent: StateEvent<FarmProSyncUiEvent> = consumed()
) {
    /**
     * Only when both names are empty is the result an empty string. Otherwise the names are joined
     * with a space, so firstName "Ann" with an empty lastName gives "Ann ".
     */
    fun displayName(): UiText = if (firstName == "" && lastName == "") UiText.DynamicString("") else UiText.DynamicString("$firstName $lastName")
    /**
     * Counts every character of the mask pattern, separators included, so "#-####" gives 6.
     */
    fun maskedLength() = personalIdMaskPattern.length
    /**
     * Removes only dashes and keeps all other characters, so "1-2345-67890" becomes "1234567890".
     */
    fun personalIdFilterOutDash(): String {
        return personalId.filterNot { it == '-' }
    }
}
