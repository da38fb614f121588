/*
 * Holds registration state shared between screens, the LineUserInfo and the user role, as Compose
 * state so composables reading them recompose when they change. Outside code can change them only
 * through the two setters, since the property setters are private.
 */
package com.garderia.userui.sharedviewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.garderia.common.model.LineUserInfo
import com.garderia.userdomain.model.UserRole
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterSharedViewModel @Inject constructor() : ViewModel() {

    var lineUserInfo by mutableStateOf<LineUserInfo?>(null)
        private set

    /**
     * Starts as Guest until setCurrentUserRole is called, while lineUserInfo starts null and can
     * be set back to null.
     */
    var userRole by mutableStateOf<UserRole>(UserRole.Guest)
        private set

    fun setCurrentLineUserInfo(
        lineUserInfo: LineUserInfo?
    ) {
        this.lineUserInfo = lineUserInfo
    }

    fun setCurrentUserRole(
        userRole: UserRole
    ) {
        this.userRole = userRole
    }

}
