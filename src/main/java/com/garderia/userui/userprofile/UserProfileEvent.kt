/*
 * Defines every user action the profile screen can report: edits to either name field with its
 * full text value, a chosen profile image, save, closing the permission dialog, a permission
 * result, and replacing the whole state.
 */
package com.garderia.userui.userprofile

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue

sealed class UserProfileEvent {
    data class OnFirstNameEnter (val firstNameTextField: TextFieldValue): UserProfileEvent()
    data class OnLastNameEnter (val lastNameTextField: TextFieldValue): UserProfileEvent()
    data class OnImageProfileSelected (val uri: Uri?): UserProfileEvent()
    object OnClickSave: UserProfileEvent()
    object OnDismissPermissionDialog: UserProfileEvent()
    data class OnPermissionResult(
        val permission: String,
        val isGranted: Boolean
    ) : UserProfileEvent()
    data class OnSetCurrentState (val state: UserProfileState): UserProfileEvent()
}
