/*
 * Sealed set of outcomes the profile screen acts on: OTP for a phone mode, the register flow, a
 * saved user, or navigating up.
 */
package com.garderia.userui.profile

import com.garderia.userdomain.model.UserInfo
import com.garderia.userui.sharedviewmodel.model.PhoneMode

sealed class ProfileUiEvent {

    data class NavigateToOtp(
        val phoneMode: PhoneMode
    ) : ProfileUiEvent()

    object OnNavigateToRegisterFlow : ProfileUiEvent()

    data class OnSaveDataSuccess(
        val userInfo: UserInfo
    ) : ProfileUiEvent()

    object OnNavigateUp : ProfileUiEvent()

}
