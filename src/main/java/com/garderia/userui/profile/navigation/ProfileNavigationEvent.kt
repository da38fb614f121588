/*
 * Lists what ProfileScreen can report to its host through onEvent: going back, starting the
 * register flow, opening OTP with a phone mode and a timing tracker, or a successful save carrying
 * a UserInfo.
 */
package com.garderia.userui.profile.navigation

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.userdomain.model.UserInfo
import com.garderia.userui.sharedviewmodel.model.PhoneMode

sealed class ProfileNavigationEvent {
    object OnNavigateUp : ProfileNavigationEvent()
    object OnNavigateToRegisterFlow : ProfileNavigationEvent()
    data class OnNavigateToOtp(
        val phoneMode: PhoneMode,
        val screenTimeTracker: ScreenTimeTracker<Unit>
    ) : ProfileNavigationEvent()

    data class OnSaveDataSuccess(val userInfo: UserInfo) : ProfileNavigationEvent()
}
