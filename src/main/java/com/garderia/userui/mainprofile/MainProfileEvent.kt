/*
 * Defines the actions the main profile screen sends to its handler. Some actions carry data the
 * handler needs: a Context, a ScreenTimeTracker, or a visibility flag.
 */
package com.garderia.userui.mainprofile

import android.content.Context
import com.garderia.analytic.ScreenTimeTracker

sealed class MainProfileEvent{
    object ShowToastSuccess: MainProfileEvent()
    data class OnLogoutToastSuccess(val context: Context): MainProfileEvent()

    data class OnClickSeeContract(val screenTimeTracker: ScreenTimeTracker<Unit>): MainProfileEvent()
    data class OnUserLogout(val isShow: Boolean): MainProfileEvent()
    object OnConfirmLogout: MainProfileEvent()
    data class OnSetShowNormalErrorDialog(val visible: Boolean): MainProfileEvent()
}
