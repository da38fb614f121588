/*
 * Navigation requests the preview screen passes outward; the prefill request may carry the image,
 * which defaults to null.
 */
package com.garderia.activityui.preview.navigation

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata

sealed class CameraPreviewNavigationEvent {
    object OnClickBack : CameraPreviewNavigationEvent()
    data class OnNavigateToActivityPrefill(
        val imageWithPrefilledMetadata: ImageWithPrefilledMetadata? = null,
    ) : CameraPreviewNavigationEvent()
}
