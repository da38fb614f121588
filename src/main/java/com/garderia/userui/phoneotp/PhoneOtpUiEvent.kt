/*
 * Defines the phone OTP screen's events: navigation targets, plus a SetPhoneNumber event carrying
 * a UserInfo. @Parcelize generates each variant's Parcelable code.
 */
package com.garderia.userui.phoneotp

import android.os.Parcelable
import com.garderia.userdomain.model.UserInfo
import kotlinx.parcelize.Parcelize

sealed class PhoneOtpUiEvent : Parcelable {
    @Parcelize
    object NavigateToMain : PhoneOtpUiEvent()

    @Parcelize
    object NavigateToProfileDetail : PhoneOtpUiEvent()

    /**
     * The only variant with data, so UserInfo must be a type Parcelize can write.
     */
    @Parcelize
    data class SetPhoneNumber(val userInfo: UserInfo) : PhoneOtpUiEvent()

    @Parcelize
    object NavigateToPhoneNumber : PhoneOtpUiEvent()

    @Parcelize
    object NavigateUp : PhoneOtpUiEvent()
}
