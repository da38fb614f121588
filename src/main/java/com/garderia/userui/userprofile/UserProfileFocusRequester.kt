package com.garderia.userui.userprofile

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Handles automatic focus requests for the profile form.
 */
internal class UserProfileFocusRequester(
    private val focusRequesterFirstName: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) {
    /** Requests focus and shows the keyboard on the first name field. */
    fun requestFocus() {
        // Focus is requested before the keyboard is shown, so typed input lands in the first name
        // field; a null controller skips the keyboard step.
        focusRequesterFirstName.requestFocus()
        keyboardController?.show()
    }
}
