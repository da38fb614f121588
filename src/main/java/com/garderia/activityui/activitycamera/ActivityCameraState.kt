/*
 * Holds the immutable camera screen state: the captured image with its metadata, the latest
 * gallery bitmap, which dialogs are visible, and a one-shot UI event.
 */
package com.garderia.activityui.activitycamera

import android.graphics.Bitmap

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

data class ActivityCameraState(
    val imageWithPrefilledMetadata: ImageWithPrefilledMetadata? = null,
    val imageGalleryLastDisPlay: Bitmap? = null,
    val visibleCameraPermissionDialog : Boolean = false,
    val visibleLocationPermissionDialog : Boolean = false,
    val visibleGalleryPermissionDialog : Boolean = false,
    val visibleLoadingDialog : Boolean = false,
    val uiEvent: StateEvent<ActivityCameraUiEvent> = consumed(),
)
