/*
 * Registers the prefill destination on a navigation graph and turns the screen's navigation events
 * into back-stack operations. The screen's image comes from the shared camera view model, so that
 * image should be set before navigating here. Each event then branches on the image's mode, and an
 * event whose image is null does nothing.
 */
package com.garderia.activityui.activityprefill.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.activityui.activityprefill.ActivityPrefillScreen
import com.garderia.activityui.shared.ActivityCameraSharedViewModel
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadataMode

/**
 * This route is used both to register the destination and to navigate to it.
 */
public const val activityPrefillRoute: String = "activity_prefill_route"

fun NavController.navigateToActivityPrefill(navOptions: NavOptions? = null) {
  this.navigate(activityPrefillRoute, navOptions)
}

fun NavGraphBuilder.activityPrefillScreen(navController: NavHostController, activityCameraSharedViewModel: ActivityCameraSharedViewModel) {
  composable(route = activityPrefillRoute) {  
    // This is read once per composition of the destination. Null is passed through to the screen
    // as is.
    val activityImage: ImageWithPrefilledMetadata? = activityCameraSharedViewModel.activityImage
    ActivityPrefillScreen(metadata = activityImage, onNavigationEvent = {event -> 
      when (event) {
        is ActivityPrefillNavigationEvent.OnNavigateUp -> event.image?.let { image ->
          when (image.mode) {
            // Pops back to the camera route but keeps it on the stack, and saves the state of the
            // popped destinations. The shared image is left as it was.
            ImageWithPrefilledMetadataMode.Add -> navController.popBackStack("activity_camera_route", inclusive = false, saveState = true)
            ImageWithPrefilledMetadataMode.View -> {
              // Clears the image before leaving, so a later visit does not read a stale one.
              activityCameraSharedViewModel.clearActivityImage()
              navController.navigateUp()
            }
          }
        }
        is ActivityPrefillNavigationEvent.OnNavigateToAnswerDialog -> event.image?.let { image ->
          when (image.mode) {
            ImageWithPrefilledMetadataMode.Add -> {
              // Stores the image from the event, which may differ from the one read above, so the
              // next destination can use it.
              activityCameraSharedViewModel.setCurrentActivityImage(event.image)
              // Pops the camera route too, since inclusive is true, and discards saved state. The
              // user lands on whatever came before the camera.
              navController.popBackStack("activity_camera_route", inclusive = true, saveState = false)
            }
            ImageWithPrefilledMetadataMode.View -> {
              activityCameraSharedViewModel.clearActivityImage()
              navController.navigateUp()
            }
          }
        }
      }
    })
  }
}
