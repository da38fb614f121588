/*
 * Outcomes the view model raises for the screen; the prefill outcome carries the image held in
 * state, possibly null.
 */
package com.garderia.activityui.preview

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata

sealed class CameraPreviewUiEvent {
    object OnClickBack : CameraPreviewUiEvent()
    data class OnNavigateToActivityPrefill(
        val imageWithPrefilledMetadata: ImageWithPrefilledMetadata? = null,
    ) : CameraPreviewUiEvent()
}
