/*
 * Navigation requests from the camera screen: open the preview with an optional image, or go back.
 */
package com.garderia.activityui.activitycamera.navigation

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata

sealed class ActivityCameraNavigationEvent {

    /**
     * The image may be null and is passed on to the shared view model as it is.
     */
    data class OnNavigateToPreview(
        val image: ImageWithPrefilledMetadata?,
    ) : ActivityCameraNavigationEvent()

    object OnNavigateUp : ActivityCameraNavigationEvent()
}
