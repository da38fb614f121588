/*
 * Lists the destinations the phone OTP screen can request; only OnSetPhoneNumber carries data, a
 * UserInfo for the caller.
 */
package com.garderia.userui.phoneotp.navigation

import com.garderia.userdomain.model.UserInfo

sealed class PhoneOtpNavigationEvent {
    object OnNavigateToMain : PhoneOtpNavigationEvent()
    object OnNavigateUp : PhoneOtpNavigationEvent()
    object OnNavigateToPhoneNumber : PhoneOtpNavigationEvent()
    data class OnSetPhoneNumber(val userInfo: UserInfo) : PhoneOtpNavigationEvent()
    object OnNavigateToProfileDetail : PhoneOtpNavigationEvent()
}
