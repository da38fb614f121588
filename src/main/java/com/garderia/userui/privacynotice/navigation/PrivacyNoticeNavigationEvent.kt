/*
 * Navigation requests raised by the privacy notice screen: go back, go to phone entry, enter main
 * as guest, or enter main with optional LINE info.
 */
package com.garderia.userui.privacynotice.navigation

import com.garderia.common.model.LineUserInfo

sealed class PrivacyNoticeNavigationEvent {
    object OnNavigateUp : PrivacyNoticeNavigationEvent()
    object OnNavigateToPhoneNumber : PrivacyNoticeNavigationEvent()
    object OnNavigateToMainWithGuest : PrivacyNoticeNavigationEvent()
    data class OnNavigateToMain(val lineUserInfo: LineUserInfo?) : PrivacyNoticeNavigationEvent()
}
