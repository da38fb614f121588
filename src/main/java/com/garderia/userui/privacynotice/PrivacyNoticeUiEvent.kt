/*
 * One-off events for the screen: go back, continue as a guest, or show the error dialog.
 */
package com.garderia.userui.privacynotice

sealed class PrivacyNoticeUiEvent {
    object NavigateUp : PrivacyNoticeUiEvent()
    object OnNavigateToMainWithGuest : PrivacyNoticeUiEvent()
    object OpenNormalErrorDialog : PrivacyNoticeUiEvent()
}
