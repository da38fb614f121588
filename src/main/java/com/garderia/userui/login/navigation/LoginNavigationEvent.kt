/*
 * Lists the navigation requests the login screen can emit; the privacy notice request carries a
 * PDPAType.
 */
package com.garderia.userui.login.navigation

import com.garderia.userdomain.model.PDPAType

sealed class LoginNavigationEvent {
    object OnNavigateUp : LoginNavigationEvent()
    object OnNavigateToMainPage : LoginNavigationEvent()
    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) : LoginNavigationEvent()
}
