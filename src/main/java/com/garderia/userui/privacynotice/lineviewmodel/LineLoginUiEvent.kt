/*
 * UI events for the LINE login flow on the privacy notice screen: launch the login intent, show
 * the error dialog, go to main with user info, or toggle loading.
 */
package com.garderia.userui.privacynotice.lineviewmodel

import android.content.Intent
import com.garderia.common.model.LineUserInfo

sealed class LineLoginUiEvent {
    data class LaunchLineLoginIntent(val loginIntent: Intent) : LineLoginUiEvent()
    object OpenNormalErrorDialog : LineLoginUiEvent()
    data class NavigateToMain(val lineUserInfo: LineUserInfo) : LineLoginUiEvent()
    data class ShowLoadingDialog(val isShow: Boolean) : LineLoginUiEvent()
}
