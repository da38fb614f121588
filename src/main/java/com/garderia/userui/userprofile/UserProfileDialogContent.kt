/*
 * Renders UserProfileDialog with a newly constructed default UserProfileState.
 */
package com.garderia.userui.userprofile

import androidx.compose.runtime.Composable

@Composable
private fun UserProfileDialogContent() {
    UserProfileDialog(
        state = UserProfileState()
    )
}
