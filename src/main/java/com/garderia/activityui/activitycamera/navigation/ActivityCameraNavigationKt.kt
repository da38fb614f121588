/*
 * Registers the camera destination in a navigation graph and provides a helper for navigating to
 * it. The destination reads the current image from the shared view model and passes it to
 * ActivityCameraScreen. It then maps the screen's navigation events back onto that view model and
 * the NavController. Going up clears the stored image; opening the preview stores the chosen image
 * and then navigates.
 */
package com.garderia.activityui.activitycamera.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.activityui.activitycamera.ActivityCameraScreen
import com.garderia.activityui.preview.navigation.navigateToActivityCameraPreview
import com.garderia.activityui.shared.ActivityCameraSharedViewModel

internal const val activityCameraRoute = "activity_camera_route"

fun NavController.navigateToActivityCamera(navOptions: NavOptions? = null) =
    navigate(route = activityCameraRoute, navOptions = navOptions)

fun NavGraphBuilder.activityCameraScreen(
    navController: NavHostController,
    activityCameraSharedViewModel: ActivityCameraSharedViewModel,
) = composable(route = activityCameraRoute) {
    val activityImage = activityCameraSharedViewModel.activityImage
    // Remembered per view model and controller, so the screen gets a stable callback across
    // recompositions.
    val onEvent: (ActivityCameraNavigationEvent) -> Unit = remember(activityCameraSharedViewModel, navController) {
        { event: ActivityCameraNavigationEvent ->
            when (event) {
                ActivityCameraNavigationEvent.OnNavigateUp -> {
                    // Cleared before leaving, so a later visit does not start with a stale image.
                    activityCameraSharedViewModel.clearActivityImage()
                    navController.navigateUp()
                }

                is ActivityCameraNavigationEvent.OnNavigateToPreview -> {
                    // Set before navigating, so the image is already held when the preview route
                    // opens.
                    activityCameraSharedViewModel.setCurrentActivityImage(event.image)
                    navController.navigateToActivityCameraPreview()
                }
            }
        }
    }
    ActivityCameraScreen(
        imageWithPrefilledMetadata = activityImage,
        onNavigationEvent = onEvent,
    )
}
