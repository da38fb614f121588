/*
 * Navigation requests the phone-number screen raises: go back up, open profile detail, or move to
 * the OTP step with its phone mode.
 */
package com.garderia.userui.phonenumber.navigation

import com.garderia.userui.sharedviewmodel.model.PhoneMode

sealed class PhoneNumberNavigationEvent {
    data object OnNavigateUp : PhoneNumberNavigationEvent()

    data class OnNavigateToOtp(val phoneMode: PhoneMode) : PhoneNumberNavigationEvent()

    data object OnNavigateToProfileDetail : PhoneNumberNavigationEvent()
}
