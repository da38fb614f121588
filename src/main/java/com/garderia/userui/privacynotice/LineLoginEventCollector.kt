/*
 * Turns each LineLoginUiEvent taken from a flow into an effect on the screen. It launches the
 * login intent through the activity-result launcher, forwards the user info as a navigate-to-main
 * event, or writes the error and loading dialog flags. The caller owns those flags, and writing
 * them is what shows or hides the dialogs.
 */
package com.garderia.userui.privacynotice

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import com.garderia.userui.privacynotice.lineviewmodel.LineLoginUiEvent
import com.garderia.userui.privacynotice.navigation.PrivacyNoticeNavigationEvent

import kotlinx.coroutines.flow.FlowCollector

class LineLoginEventCollector<T>(
    private val navigationEvent: (PrivacyNoticeNavigationEvent) -> Unit,
    private val lineLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val showNormalErrorDialog: MutableState<Boolean>,
    private val showLoadingDialog: MutableState<Boolean>,
) : FlowCollector<LineLoginUiEvent> {
    override suspend fun emit(value: LineLoginUiEvent) {
        when (value) {
            is LineLoginUiEvent.LaunchLineLoginIntent -> lineLauncher.launch(value.loginIntent)
            // This only sets the flag to true, so closing the dialog is left to the code that owns
            // showNormalErrorDialog.
            LineLoginUiEvent.OpenNormalErrorDialog -> showNormalErrorDialog.value = true

            is LineLoginUiEvent.NavigateToMain -> navigationEvent(
                PrivacyNoticeNavigationEvent.OnNavigateToMain(
                    value.lineUserInfo
                )
            )

            is LineLoginUiEvent.ShowLoadingDialog -> showLoadingDialog.value = value.isShow
        }
    }
}
