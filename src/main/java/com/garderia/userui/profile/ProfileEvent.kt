/*
 * Defines the closed set of user actions and callbacks a profile screen can emit, so a handler can
 * match them exhaustively in a when expression. Singleton objects signal plain actions, while data
 * classes carry their payload, such as a picked image, a permission result, a date or text field
 * state.
 */
package com.garderia.userui.profile

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import com.garderia.analytic.ScreenTimeTracker

sealed class ProfileEvent {
    object OnClickConfirmButton : ProfileEvent()
    object OnClickBack : ProfileEvent()
    /**
     * The uri is nullable, so handlers must cope with a null value.
     */
    data class OnImageProfileSelected(val uri: Uri?) : ProfileEvent()
    data class OnPermissionResult(val permission: String, val isGranted: Boolean) : ProfileEvent()
    object OnDismissPermissionDialog : ProfileEvent()
    data class OnBirthDatePick(val birthDate: String) : ProfileEvent()
    object OnClickSave : ProfileEvent()
    /**
     * TextFieldValue carries the selection and composition along with the text, so passing it
     * whole keeps the cursor position in step with the field.
     */
    data class OnLastNameEnter(val lastNameTextField: TextFieldValue) : ProfileEvent()
    data class OnFirstNameEnter(val firstNameTextField: TextFieldValue) : ProfileEvent()
    object OnSaveToastSuccess : ProfileEvent()
    object OnOpenDeleteAccountDialog : ProfileEvent()
    object OnDismissDeleteAccountDialog : ProfileEvent()
    object OnConfirmDeleteAccount : ProfileEvent()
    object OnDeleteAccountToastSuccess : ProfileEvent()


    //Show Dialog
    data class OnSetShowNormalErrorDialog(val visible: Boolean) : ProfileEvent()
    data class OnSetShowChangePhoneNumberDialog(val screenTimeTracker: ScreenTimeTracker<Unit>) : ProfileEvent()
    object OnDisMissChangePhoneNumberDialog : ProfileEvent()
}
