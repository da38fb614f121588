/*
 * Routes profile UI events to two callbacks: a dismiss event hands its UserInfo to
 * onDismissDialog, and an error event calls onOpenNormalErrorDialog; as a FlowCollector it is
 * passed to a Flow's collect.
 */
package com.garderia.userui.userprofile

import com.garderia.userdomain.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileEventCollector(
    private val onDismissDialog: (UserInfo) -> Unit,
    private val onOpenNormalErrorDialog: () -> Unit,
) : FlowCollector<UserProfileUiEvent> {

    override suspend fun emit(value: UserProfileUiEvent) {
        when (value) {
            is UserProfileUiEvent.OnDismiss -> onDismissDialog(value.userInfo)
            is UserProfileUiEvent.OnOpenNormalErrorDialog -> onOpenNormalErrorDialog()
        }
    }
}
