/*
 * Holds the whole screen state for a phone OTP flow as one immutable, Parcelable value, so it can
 * be saved and restored. The defaults describe a register flow with nothing entered, no dialog or
 * loading shown, and the keyboard forced open. Changes are expected to come through data-class
 * copies. The uiEvent field is skipped when parceling, so after a restore it takes its default
 * consumed() value.
 */
package com.garderia.userui.phoneotp

import android.os.Parcelable
import com.garderia.common.util.UiText
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber
import com.garderia.userdomain.model.ConfirmOtp
import com.garderia.userui.sharedviewmodel.model.PhoneMode
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneOtpState(
    val phoneMode: PhoneMode = PhoneMode.Register(),
    val phoneNumber: String = "",
    val phoneNumberWithPrefix: String = "",
    val selectedFarmProSyncPhoneNumber: FarmProSyncPhoneNumber? = null,
    val farmProSyncPhoneNumberList: List<FarmProSyncPhoneNumber> = emptyList(),
    val countryId: Int = -1,
    val maskHiddenPattern: String = "",
    val hiddenPhoneNumber: String = "",
    val confirmOtp: ConfirmOtp? = null,
    val otp: String = "",
    val time: Int = 0,
    val otpErrorText: UiText? = null,
    val enabledConfirmButton: Boolean = false,
    val enabledRequestAgainButton: Boolean = false,
    val disableFillOtp: Boolean = false,
    val otpReachLimitTime: Int = 0,
    val visibleNormalErrorDialog: Boolean = false,
    val visibleLoading: Boolean = false,
    val visibleSelectPhoneNumberDialog: Boolean = false,
    val visibleSuccessDialog: Boolean = false,
    val visibleOtpReachedLimitDialog: Boolean = false,
    val visibleChangePhoneNumberButton: Boolean = false,
    val visibleExistingPhoneErrorDialog: Boolean = false,
    val forceOpenKeyboard: Boolean = true,
    val checkOtpReachedLimit: Boolean = false,
    val showCountdown: Boolean = false,
    @IgnoredOnParcel
    val uiEvent: StateEvent<PhoneOtpUiEvent> = consumed()
) : Parcelable
