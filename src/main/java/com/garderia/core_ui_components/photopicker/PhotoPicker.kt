/*
 * Shows a dialog for choosing a photo from the camera or the gallery and returns the chosen image
 * URI. PhotoPickerDialog collects the view model's state and registers one activity-result
 * launcher for each source. It launches whichever intent the state's pending UI event carries,
 * with onStateEventConsumed passed as the consumed callback. Each result sends ClearCheckLaunching
 * to the view model and then calls onDismiss with a URI, or with null when there is none.
 */
package com.garderia.core_ui_components.photopicker

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect

@Composable
fun PhotoPickerDialog(
    modifier: Modifier = Modifier,
    model: PhotoPickerViewModel = hiltViewModel(),
    onDismiss: (uri: Uri?) -> Unit
) {

    val state by model.uiState.collectAsState()

    // Keyed on state so the lambda reads the current state.imageUri, not a value captured at first
    // composition. The camera result itself is never read for a URI.
    val onCameraResult = remember(model, state, onDismiss) {
        { result: ActivityResult ->
            Log.d("URIPhotoPicker", "result: $result")
            // Sent before the branch so it runs on both success and cancel.
            model.onEvent(PhotoPickerEvent.ClearCheckLaunching)
            // Any other code, such as RESULT_CANCELED, reports null.
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d("URIPhotoPicker", "imageUri: ${state.imageUri}")
                onDismiss(state.imageUri)
            } else {
                onDismiss(null)
            }
        }
    }

    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = onCameraResult
    )

    val onGalleryResult = remember(model, onDismiss) {
        { result: ActivityResult ->
            model.onEvent(PhotoPickerEvent.ClearCheckLaunching)
            // The URI comes from the returned intent. With no intent or no data, uri is null and
            // onDismiss(null) follows. The result code is not checked here.
            val uri = result.data?.data
            Log.d("URIPhotoPicker", "result: $uri")
            onDismiss(uri)
        }
    }

    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = onGalleryResult
    )

    LaunchedEventEffect(
        state.uiEvent,
        onConsumed = remember(model) { { model.onStateEventConsumed() } },
        action = remember(cameraLauncher, galleryLauncher) {
            {
                // Each event type launches its own intent on its own launcher.
                when (it) {
                    is PhotoPickerUiEvent.LaunchCamera -> cameraLauncher.launch(it.intent)
                    is PhotoPickerUiEvent.LaunchGallery -> galleryLauncher.launch(it.intent)
                }
            }
        }
    )

    PhotoPickerDialogContent(
        modifier,
        state = state,
        event = remember(model) { model::onEvent },
        onDismiss
    )

}

@Composable
fun PhotoPickerDialogContent(
    modifier: Modifier = Modifier,
    state: PhotoPickerState,
    event: (PhotoPickerEvent) -> Unit,
    onDismiss: (uri: Uri?) -> Unit
) {

    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    val spacing = LocalSpacing.current

    // Back press or an outside tap reports null, the same as a cancel. Turning off the platform
    // default width lets the card's modifier decide the width.
    Dialog(
        onDismissRequest = remember(onDismiss) { { onDismiss(null) } },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {

        AgriFarmerCard(
            modifier,
        ) {

            PhotoPickerCardContent(
                state,
                event,
                color,
                spacing,
                onDismiss,
                textStyle
            )

        }

    }

}

@Preview
@Composable
fun PhotoPickerPreview() {
    // Renders a default state with no-op callbacks, so no view model is needed.
    AgriFarmTheme {
        PhotoPickerDialogContent(
            state = PhotoPickerState(),
            event ={},
            onDismiss = {}
        )
    }
}
