/*
 * Picker state: the camera output URI, a flag set when a launch is requested, and a pending
 * one-shot event.
 */
package com.garderia.core_ui_components.photopicker

import android.net.Uri
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

data class PhotoPickerState(
    val imageUri: Uri? = null,
    val checkLaunching: Boolean = false,
    var uiEvent: StateEvent<PhotoPickerUiEvent> = consumed(),
)
