/*
 * Defines one-shot UI events: a dismiss event that carries a user's info, and an event that opens
 * the error dialog.
 */
package com.garderia.userui.userprofile

import com.garderia.userdomain.model.UserInfo

sealed class UserProfileUiEvent {

    data class OnDismiss(val userInfo: UserInfo) : UserProfileUiEvent()

    object OnOpenNormalErrorDialog : UserProfileUiEvent()


}
