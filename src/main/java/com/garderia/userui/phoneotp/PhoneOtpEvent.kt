/*
 * User and timer actions the phone OTP screen sends to its handler. They cover entering and
 * confirming the code, requesting it again, timer reset and timeout, choosing a synced phone
 * number, and dismissing or answering its dialogs.
 */
package com.garderia.userui.phoneotp

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber

sealed class PhoneOtpEvent {
    /**
     * The confirm action carries a screen-time tracker along with the click.
     */
    data class OnConfirmClick(
        val screenTimeTracker: ScreenTimeTracker<Unit>
    ) : PhoneOtpEvent()

    data class OnPhoneOtpEnter(val textValue: String) : PhoneOtpEvent()
    data object OnClickPhoneNumber : PhoneOtpEvent()
    data class OnSelectPhoneNumber(
        val farmProSyncPhoneNumber: FarmProSyncPhoneNumber
    ) : PhoneOtpEvent()
    data object OnCloseSelectPhoneNumberDialog : PhoneOtpEvent()
    /**
     * The lifecycle observer sends this on each resume once initialization has happened.
     */
    data object OnResetTime : PhoneOtpEvent()

    data class OnSetShowNormalErrorDialog(val visible: Boolean): PhoneOtpEvent()
    data object OnRequestOtpAgainClick : PhoneOtpEvent()
    data object OnCountdownTimeOut: PhoneOtpEvent()
    data object OnDismissOtpReachedLimitDialog: PhoneOtpEvent()

    data object OnConfirmExistingPhoneErrorDialog: PhoneOtpEvent()
    data object OnCancelExistingPhoneErrorDialog: PhoneOtpEvent()

    data object OnShowToastSuccess: PhoneOtpEvent()
}
