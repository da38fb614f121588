/*
 * Keeps user info, a phone mode and three ScreenTimeTracker values in one Hilt view model so
 * several screens can share them, each held as Compose state so composables reading them recompose
 * when set. Every value starts null and changes only through its setter. The phone mode and
 * tracker setters default to null, so calling one with no argument clears that value.
 */
package com.garderia.userui.sharedviewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.userdomain.model.UserInfo
import com.garderia.userui.sharedviewmodel.model.PhoneMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserInfoSharedViewModel @Inject constructor() : ViewModel() {
    var userInfo by mutableStateOf<UserInfo?>(null)
        private set

    var phoneMode by mutableStateOf<PhoneMode?>(null)
        private set

    /**
     * Uses the same ScreenTimeTracker<Unit> type carried by
     * ProfileNavigationEvent.OnNavigateToOtp, so a tracker taken from that event can be stored
     * here.
     */
    var changePhoneNumberCheckingScreenTimeTracker by mutableStateOf<ScreenTimeTracker<Unit>?>(null)
        private set

    var selectContractCheckingScreenTimeTracker by mutableStateOf<ScreenTimeTracker<Unit>?>(null)
        private set

    var viewContractCheckingScreenTimeTracker by mutableStateOf<ScreenTimeTracker<Unit>?>(null)
        private set

    fun setCurrentUserInfo(
        userInfo: UserInfo?
    ) {
        this.userInfo = userInfo
    }


    fun setCurrentPhoneMode(
        phoneMode: PhoneMode? = null
    ) {
        this.phoneMode = phoneMode
    }

    fun setCurrentChangePhoneNumberCheckingScreenTimeTracker(
        changePhoneNumberCheckingScreenTimeTracker: ScreenTimeTracker<Unit>? = null
    ){
        this.changePhoneNumberCheckingScreenTimeTracker = changePhoneNumberCheckingScreenTimeTracker
    }

    /**
     * Writes selectContractCheckingScreenTimeTracker, and calling it with no argument has the same
     * effect as clearSelectContactCheckingScreenTimeTracker.
     */
    fun setCurrentSelectContactCheckingScreenTimeTracker(
        selectContractCheckingScreenTimeTracker: ScreenTimeTracker<Unit>? = null
    ) {
        this.selectContractCheckingScreenTimeTracker = selectContractCheckingScreenTimeTracker
    }

    fun setCurrentViewContactCheckingScreenTimeTracker(
        viewContractCheckingScreenTimeTracker: ScreenTimeTracker<Unit>? = null
    ) {
        this.viewContractCheckingScreenTimeTracker = viewContractCheckingScreenTimeTracker
    }

    /**
     * Only the select tracker has its own clear method, so the other trackers are cleared by
     * calling their setters without an argument.
     */
    fun clearSelectContactCheckingScreenTimeTracker() {
        this.selectContractCheckingScreenTimeTracker = null
    }
}
