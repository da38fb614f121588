/*
 * Bundles a profile screen's state with its event callback and UI-event flow; both default to
 * doing nothing.
 */
package com.garderia.userui.userprofile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

data class UserProfileStateScreen(
    val event: (UserProfileEvent) -> Unit = {},
    val uiEvent: Flow<UserProfileUiEvent> = flow { },
    val state: UserProfileState,
)
