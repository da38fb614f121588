/*
 * Registers the camera preview destination in a navigation graph and offers a helper to open it.
 * When composed, the destination takes the image from the shared view model and maps the screen's
 * navigation events to navigating up or opening activity prefill.
 */
package com.garderia.activityui.preview.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.activityui.activityprefill.navigation.navigateToActivityPrefill
import com.garderia.activityui.preview.CameraPreviewScreen
import com.garderia.activityui.shared.ActivityCameraSharedViewModel

// Route for the activity camera preview screen
const val activityCameraPreviewRoute = "activity_camera_preview_route"

fun NavController.navigateToActivityCameraPreview(navOptions: NavOptions? = null) {
    this.navigate(activityCameraPreviewRoute, navOptions)
}

fun NavGraphBuilder.activityCameraPreviewScreen(
    navController: NavHostController,
    activityCameraSharedViewModel: ActivityCameraSharedViewModel,
) {
    composable(
        route = activityCameraPreviewRoute,
    ) {
        // Read when this destination composes, so the screen gets whatever image the shared view
        // model holds at that point.
        val activityImage = activityCameraSharedViewModel.activityImage
        // The prefill event's image is not forwarded; prefill is opened without arguments.
        CameraPreviewScreen(
            imageWithPrefilledMetadata = activityImage,
            onNavigationEvent = {
                when (it) {
                    is CameraPreviewNavigationEvent.OnClickBack -> navController.navigateUp()
                    is CameraPreviewNavigationEvent.OnNavigateToActivityPrefill -> navController.navigateToActivityPrefill()
                }
            }
        )
    }
}
