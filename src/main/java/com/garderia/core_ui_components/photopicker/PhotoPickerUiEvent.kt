/*
 * One-shot requests for the UI to start an activity with the carried camera or gallery intent.
 */
package com.garderia.core_ui_components.photopicker

import android.content.Intent

sealed class PhotoPickerUiEvent {
    data class LaunchCamera(val intent: Intent) : PhotoPickerUiEvent()

    data class LaunchGallery(val intent: Intent) : PhotoPickerUiEvent()
}
