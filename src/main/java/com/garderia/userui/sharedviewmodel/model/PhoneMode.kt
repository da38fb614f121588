/*
 * Maps each phone-number flow to its screen background color and string resources, and can rebuild
 * a flow with new data. Every getter is an exhaustive when over the four subclasses, so adding a
 * subclass makes each getter fail to compile until it handles the new case. toPhoneModeWithData
 * keeps the current variant and swaps in new shared data. Because of @Parcelize, each variant can
 * be written to a Parcel.
 */
package com.garderia.userui.sharedviewmodel.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber
import kotlinx.parcelize.Parcelize

/**
 * Each subclass overrides phoneShared and passes the same value to this constructor, so the base
 * and subclass properties hold the same object.
 */
sealed class PhoneMode(open val phoneShared: PhoneShared = PhoneShared.None) : Parcelable {

    /**
     * Reads LocalAgriFarmerColor.current, so it can only be called from composable code; only
     * SyncFarmPro gets green25, and every other mode gets gray25.
     */
    @Composable
    fun getBackgroundColor(): Color =
        when (this) {
            is ChangePhoneNumber,
            is ConfirmPhoneNumber,
            is Register -> LocalAgriFarmerColor.current.gray25

            is SyncFarmPro -> LocalAgriFarmerColor.current.green25
        }

    @StringRes
    fun getTitleRes(): Int =
        when (this) {
            is ChangePhoneNumber,
            is ConfirmPhoneNumber -> R.string.phone_number_change_phone_number_title

            is Register -> R.string.phone_number_navigation_title
            is SyncFarmPro -> R.string.phone_number_sync_farm_pro_title
        }

    /**
     * Returns null for the three non-sync modes, so callers must handle a missing description.
     */
    @StringRes
    fun getTitleDescriptionRes(): Int? =
        when (this) {
            is ChangePhoneNumber,
            is ConfirmPhoneNumber,
            is Register -> null

            is SyncFarmPro -> R.string.farm_pro_sync_otp_provide_your_otp_number
        }

    /**
     * ConfirmPhoneNumber and SyncFarmPro both return null here, so only ChangePhoneNumber and
     * Register have a phone title.
     */
    @StringRes
    fun getPhoneTitleRes(): Int? =
        when (this) {
            is ChangePhoneNumber -> R.string.phone_number_phone_number_title
            is ConfirmPhoneNumber -> null
            is Register -> R.string.phone_number_provide_your_phone_number
            is SyncFarmPro -> null
        }

    @StringRes
    fun getPhoneDescriptionRes(): Int? =
        when (this) {
            is ChangePhoneNumber,
            is ConfirmPhoneNumber,
            is Register -> null

            is SyncFarmPro -> R.string.farm_pro_sync_otp_number_description
        }

    @StringRes
    fun getMessageSuccessDialogRes(): Int =
        when (this) {
            is ChangePhoneNumber,
            is ConfirmPhoneNumber,
            is Register -> R.string.toast_save_success
            is SyncFarmPro -> R.string.farm_pro_sync_otp_save_success
        }

    /**
     * Only ChangePhoneNumber labels this button confirm; all other modes use next.
     */
    @StringRes
    fun getConfirmPhoneOtpRes(): Int =
        when (this) {
            is ChangePhoneNumber -> R.string.button_confirm
            is ConfirmPhoneNumber,
            is Register,
            is SyncFarmPro -> R.string.button_next
        }

    /**
     * Calling it on Register(x) with phoneShared y returns Register(y) and ignores both FarmPro
     * arguments. On SyncFarmPro, omitting those arguments resets the selection to null and the
     * list to empty.
     */
    fun toPhoneModeWithData(
        phoneShared: PhoneShared,
        selectedFarmProSyncPhoneNumber: FarmProSyncPhoneNumber? = null,
        farmProSyncPhoneNumberList: List<FarmProSyncPhoneNumber> = listOf(),
    ): PhoneMode =
        when (this) {
            is ChangePhoneNumber -> ChangePhoneNumber(phoneShared)
            is ConfirmPhoneNumber -> ConfirmPhoneNumber(phoneShared)
            is Register -> Register(phoneShared)
            is SyncFarmPro -> SyncFarmPro(
                phoneShared = phoneShared,
                selectedFarmProSyncPhoneNumber = selectedFarmProSyncPhoneNumber,
                farmProSyncPhoneNumberList = farmProSyncPhoneNumberList,
            )
        }

    @Parcelize
    data class Register(override val phoneShared: PhoneShared =  PhoneShared.None) : PhoneMode(phoneShared)

    @Parcelize
    data class ChangePhoneNumber(override val phoneShared: PhoneShared =  PhoneShared.None) : PhoneMode(phoneShared)

    @Parcelize
    data class ConfirmPhoneNumber(override val phoneShared: PhoneShared =  PhoneShared.None) : PhoneMode(phoneShared)

    /**
     * Adds the FarmPro selection and list to the shared data; both have empty defaults, so
     * SyncFarmPro() with no arguments is valid.
     */
    @Parcelize
    data class SyncFarmPro(
        override val phoneShared: PhoneShared =  PhoneShared.None,
        val selectedFarmProSyncPhoneNumber: FarmProSyncPhoneNumber? = null,
        val farmProSyncPhoneNumberList: List<FarmProSyncPhoneNumber> = listOf(),
    ) : PhoneMode(phoneShared)
}
