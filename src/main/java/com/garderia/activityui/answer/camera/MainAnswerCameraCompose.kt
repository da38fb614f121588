/*
 * Shows a full-width dialog that walks one image through three steps: capture, preview and
 * metadata prefill. The `cameraFlow` state picks which screen is drawn, and each screen's
 * navigation events either move to another step or call back to the caller. The image being edited
 * is held locally, so a capture replaces it, while the caller's `activityImage` seeds it and
 * overwrites it whenever a new value is passed in.
 */
package com.garderia.activityui.answer.camera

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garderia.activityui.activitycamera.ActivityCameraScreen
import com.garderia.activityui.activitycamera.navigation.ActivityCameraNavigationEvent
import com.garderia.activityui.activityprefill.ActivityPrefillScreen
import com.garderia.activityui.activityprefill.navigation.ActivityPrefillNavigationEvent
import com.garderia.activityui.preview.CameraPreviewScreen
import com.garderia.activityui.preview.navigation.CameraPreviewNavigationEvent
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadataMode

@Composable
fun MainAnswerCameraCompose(
    activityImage: ImageWithPrefilledMetadata,
    onConfirmImageWithPrefilledMetadata: (ImageWithPrefilledMetadata) -> Unit = {},
    onDismissDialogDialog: () -> Unit = {},
    currentView: View = LocalView.current
){
    // Plain `remember` holds the working copy, so it is lost on configuration change while the
    // step below survives.
    var imageWithPrefilledMetadata by remember { mutableStateOf(activityImage) }
    // Computed only on first composition: Add starts at CAMERA and View starts at PREFILL. A later
    // change to `activityImage.mode` does not reset the step.
    var cameraFlow by rememberSaveable {
        mutableStateOf(
            when(activityImage.mode) {
                ImageWithPrefilledMetadataMode.Add -> CameraFlow.CAMERA
                ImageWithPrefilledMetadataMode.View -> CameraFlow.PREFILL
            }
        )
    }

    // Keyed on `activityImage`, so it reruns only when the caller passes a different value,
    // replacing any locally captured image with it.
    LaunchedEffect(activityImage) {
        imageWithPrefilledMetadata = activityImage
    }

    // The empty dismiss handler means back press and outside taps do nothing, so the dialog closes
    // only through `onDismissDialogDialog` from the screens below.
    Dialog(
        onDismissRequest = {  },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {

        when(cameraFlow){
            CameraFlow.CAMERA -> {
                ActivityCameraScreen(
                    imageWithPrefilledMetadata = imageWithPrefilledMetadata,
                    onNavigationEvent = { navigationEvent ->
                        when(navigationEvent){
                            is ActivityCameraNavigationEvent.OnNavigateUp -> {
                                onDismissDialogDialog()
                            }
                            is ActivityCameraNavigationEvent.OnNavigateToPreview -> {
                                // A null image keeps the current one, yet the flow still moves to
                                // PREVIEW.
                                imageWithPrefilledMetadata = navigationEvent.image ?: imageWithPrefilledMetadata
                                cameraFlow = CameraFlow.PREVIEW
                            }
                        }
                    },
                    view = currentView,
                )
            }
            CameraFlow.PREVIEW -> {
                CameraPreviewScreen(
                    imageWithPrefilledMetadata = imageWithPrefilledMetadata,
                    onNavigationEvent = { navigationEvent ->
                        when(navigationEvent){
                            is CameraPreviewNavigationEvent.OnClickBack -> {
                                // Going back keeps the captured image; the camera screen receives
                                // it again.
                                cameraFlow = CameraFlow.CAMERA
                            }
                            is CameraPreviewNavigationEvent.OnNavigateToActivityPrefill -> {
                                cameraFlow = CameraFlow.PREFILL
                            }
                        }
                    },
                )
            }
            CameraFlow.PREFILL -> {
                ActivityPrefillScreen(
                    metadata = imageWithPrefilledMetadata,
                    onNavigationEvent = { navigationEvent ->
                        when(navigationEvent){
                            is ActivityPrefillNavigationEvent.OnNavigateUp -> {
                                // The decision uses the event's image mode, not the stored copy's.
                                // Add returns to CAMERA for a retake, View closes the dialog, and
                                // null leaves the prefill screen shown.
                                when(navigationEvent.image?.mode){
                                    ImageWithPrefilledMetadataMode.Add -> {
                                        cameraFlow = CameraFlow.CAMERA
                                    }
                                    ImageWithPrefilledMetadataMode.View -> {
                                        onDismissDialogDialog()
                                    }
                                    null -> {}
                                }
                            }
                            is ActivityPrefillNavigationEvent.OnNavigateToAnswerDialog -> {
                                // The dialog is not closed here; the caller must react to the
                                // confirmed image, and an event without an image is ignored.
                                navigationEvent.image?.let { image ->
                                    onConfirmImageWithPrefilledMetadata(image)
                                }
                            }
                        }
                    },
                )
            }
        }

    }
}
