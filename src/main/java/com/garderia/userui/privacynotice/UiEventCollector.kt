/*
 * Takes PrivacyNoticeUiEvent values from a flow and turns them into effects on the screen. Each
 * navigation event goes to the navigationEvent callback as its matching
 * PrivacyNoticeNavigationEvent, and the error event raises a dialog flag that the caller owns.
 */
package com.garderia.userui.privacynotice

import androidx.compose.runtime.MutableState

import com.garderia.userui.privacynotice.navigation.PrivacyNoticeNavigationEvent

import kotlinx.coroutines.flow.FlowCollector

class UiEventCollector<T>(
    private val navigationEvent: (PrivacyNoticeNavigationEvent) -> Unit,
    private val showNormalErrorDialog: MutableState<Boolean>,
) : FlowCollector<PrivacyNoticeUiEvent> {
    override suspend fun emit(value: PrivacyNoticeUiEvent) {
        when (value) {
            is PrivacyNoticeUiEvent.NavigateUp -> navigationEvent(
                PrivacyNoticeNavigationEvent.OnNavigateUp
            )

            // Only sets the flag to true, so the flag's owner must reset it after the dialog
            // closes.
            PrivacyNoticeUiEvent.OpenNormalErrorDialog -> showNormalErrorDialog.value = true

            is PrivacyNoticeUiEvent.OnNavigateToMainWithGuest -> navigationEvent(
                PrivacyNoticeNavigationEvent.OnNavigateToMainWithGuest
            )
        }
    }
}
