package com.garderia.designsystem.dialog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Clears focus through [focusManager] whenever the pointer input area is tapped.
 */
suspend fun PointerInputScope.detectTapClearFocus(focusManager: FocusManager) {
    // detectTapGestures suspends until cancelled, so this never returns normally; other gestures
    // (long press, double tap) leave focus.
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
