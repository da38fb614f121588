/*
 * Models the one-off actions the camera screen raises: go back, open the preview with an optional
 * image, or ask the user to enable location.
 */
package com.garderia.activityui.activitycamera

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.google.android.gms.common.api.ResolvableApiException

sealed class ActivityCameraUiEvent {
    object OnNavigateUp : ActivityCameraUiEvent()
    data class OnNavigateToPreview(
        val image: ImageWithPrefilledMetadata?,
    ) : ActivityCameraUiEvent()

    /**
     * Carries the resolvable exception so its resolution can be started.
     */
    data class OnRequestTurnOnLocation(
        val exception: ResolvableApiException,
    ) : ActivityCameraUiEvent()
}
