/*
 * Suspending helper for a pointerInput block: each tap in the modified area clears focus through
 * the given FocusManager.
 */
package com.garderia.activityui.answer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/** Tapping clears the current focus. */
internal suspend fun PointerInputScope.clearFocusOnTap(focusManager: FocusManager) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
