/*
 * Holds the values a profile screen reads and writes: user details, mask patterns for the phone
 * and personal ID inputs, dialog and loading flags, the selected tab and a pending UI event. Most
 * fields are plain vars, so Compose does not observe in-place changes to them. Only the permission
 * queue and the photo picker flag are snapshot state, whose changes trigger recomposition.
 * displayName builds the shown name from the two name fields.
 */
package com.garderia.userui.mainprofile

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garderia.common.util.UiText
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.userdomain.model.RegisterChannel

/**
 * copy() is shallow, so a copied state shares the same permission queue list and photo picker
 * holder as the original.
 */
data class MainProfileState(
    var userId: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var birthDate: String = "",
    var telNumber: String = "",
    var hiddenMaskTelNumber: String = "",
    var personalId: String = "",
    var imageUrl: String? = null,
    var imageUri: Uri? = null,
    var lineImageUrl: String? = null,
    var closeable: Boolean = false,
    var enableSaveButtonPersonalInfoContent: Boolean = false,
    var visibleSuccessDialog: Boolean = false,
    var personalIdMaskPattern: String = "",
    var personalIdHiddenMaskPattern: String = "",
    var personalIdErrorText: UiText? = null,
    var phoneNumberMaskPattern: String = "",
    var phoneNumberHiddenMaskPattern: String = "",
    var changeInputToVerifyOtpButton: Boolean = false,
    var visiblePermissionDialogQueue: SnapshotStateList<String> = mutableStateListOf(),
    var visiblePhotoPicker: MutableState<Boolean> = mutableStateOf(false),
    var visibleDatePickerDialog: Boolean = false,
    var visibleNormalErrorDialog: Boolean = false,
    var visibleLoading: Boolean = false,
    var visibleLoadingCompanyList: Boolean = false,
    var isFarmProConnect: Boolean = false,
    var isContractFarmer: Boolean = true,
    var countryId: Int = 0,
    var visibleContractListBottomSheet: Boolean = false,
    var visibleSelectPhoneNumberDialog: Boolean = false,
    var isLoadPageContractList: Boolean = false,
    var visibleNotFoundFarmerInfoDialog: Boolean = false,
    var registerChannel: RegisterChannel? = null,
    var visibleLogoutDialog: Boolean = false,
    var visibleLogoutSuccessToast: Boolean = false,
    var selectedTabIndex: Int = 0,
    var uiEvent: StateEvent<MainProfileUiEvent> = consumed(),
) {
    // Joins with one space, so firstName "Ann" with an empty lastName gives "Ann " with a trailing
    // space.
    fun displayName(): UiText =
        if (firstName == "" && lastName == "")
            // Only when both names are empty, so the result is not a lone space.
            UiText.DynamicString("")
        else
            UiText.DynamicString("$firstName $lastName")
}
