/*
 * Holds everything the profile screen draws: the user's details, phone-mask settings, which
 * dialogs are open and a pending one-shot UI event. Most fields are plain values, replaced by
 * building a new state with copy(). The permission queue, photo-picker flag and bottom-sheet flag
 * are Compose observable holders, so their changes recompose the screen without a new state.
 * Because data-class copy is shallow, every copy shares those same holder instances. uiEvent
 * starts as consumed(), so no event is pending until one is set.
 */
package com.garderia.userui.profile

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import com.garderia.common.util.UiText
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.masterdatadomain.model.PhonePrefix
import com.garderia.userdomain.model.RegisterChannel

/**
 * compose state data class for profile screen
 */
data class ProfileState(
    var userId: String = "",
    val firstNameTextField: String = "",
    val lastNameTextField: String = "",
    var birthDate: String = "",
    var hiddenMaskTelNumber: String = "",
    var personalId: String = "",
    var imageUrl: String? = null,
    var imageUri: Uri? = null,
    var lineImageUrl: String? = null,

    var enableSaveButtonPersonalInfoContent: Boolean = false,

    var visibleSaveSuccessDialog: Boolean = false,
    //Phone Number Mask
    var phoneNumberMaskPattern: String = "",
    var phoneNumberHiddenMaskPattern: String = "",
    val digit: Int = 0,
    val dropDigit: Int = 0,
    //Dialog Queue
    val visiblePermissionDialogQueue: SnapshotStateList<String> = mutableStateListOf(),
    val visiblePhotoPicker: MutableState<Boolean> = mutableStateOf(false),
    val closePermissionBottomSheet: MutableState<Boolean> = mutableStateOf(false),
    val visibleDatePickerDialog: Boolean = false,
    val visibleNormalErrorDialog: Boolean = false,
    val visibleLoading: Boolean = false,
    //phone number dialog
    val visibleChangePhoneNumberDialog: Boolean = false,
    val countryId: Int = 0,
    val registerChannel: RegisterChannel? = null,
    val phonePrefix: PhonePrefix? = null,
    val contactPhoneNumber: String = "",

    //Delete Account Dialog
    val visibleDeleteAccountDialog: Boolean = false,
    val visibleDeleteAccountSuccessDialog: Boolean = false,

    var uiEvent: StateEvent<ProfileUiEvent> = consumed()
    ) {
    /**
     * Gives an empty string only when both names are empty; otherwise it joins them with one
     * space, so first "Ann" and last "" yields "Ann ".
     */
    fun displayName(): UiText = if (firstNameTextField == "" && lastNameTextField == "") UiText.DynamicString("")
    else UiText.DynamicString("$firstNameTextField $lastNameTextField")
    /**
     * Counts characters in the mask pattern, so the default empty pattern gives 0.
     */
    fun phoneNumberMaskedLength() = phoneNumberMaskPattern.length
}
