package com.garderia.userui.userprofile

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal class UserProfileTapToClearFocus(
    private val focusManager: FocusManager,
) {
    /**
     * Detects any tap gesture and clears the current field focus.
     */
    suspend fun PointerInputScope.awaitTapToClearFocus() {
        // Every tap inside this pointer scope clears focus, which also lets an open text field
        // lose focus and its keyboard.
        detectTapGestures(
            onTap = { focusManager.clearFocus() },
        )
    }
}
