/*
 * Shows a full-screen user profile dialog driven by a UserProfileState, sending user actions back
 * as UserProfileEvent values through onEvent and reacting to one-off UserProfileUiEvent emissions
 * from a flow. The text fields and image URL are re-derived whenever a new state arrives. On top
 * of the profile content it layers a photo picker, a loading dialog and one permission dialog per
 * queued permission, each switched on by fields of the state. The camera permission result comes
 * back as an event, so the state holder decides what is shown next.
 */
package com.garderia.userui.userprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garderia.core_ui_components.photopicker.PhotoPickerDialog
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.PermissionDialog
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.toTextFieldValue
import com.garderia.userdomain.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Composable
fun UserProfileDialog(
    state: UserProfileState,
    onEvent: (UserProfileEvent) -> Unit = { },
    uiEvent: Flow<UserProfileUiEvent> = flow { },
    onDismissDialog: (user: UserInfo?) -> Unit = {},
    onOpenNormalErrorDialog: () -> Unit = {},
) {
    val context = LocalContext.current
    var imageUrl: String? by remember { mutableStateOf(state.imageUrl) }

    // The grant result is turned into an OnPermissionResult event for CAMERA rather than handled
    // here; the launcher is started from the permission dialog's OK action below.
    val cameraPermissionResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(), onResult = { isGranted ->
            onEvent(
                UserProfileEvent.OnPermissionResult(
                    permission = Manifest.permission.CAMERA, isGranted = isGranted
                )
            )
            Log.d("DEV", "Permission isGranted : $isGranted")
        })

    LaunchedEffect(state) {
        // Prefers state.imageUrl and falls back to lineImageUrl when it is null; this reruns for
        // every new state instance.
        imageUrl = state.imageUrl ?: state.lineImageUrl
    }

    // Keyed on the flow instance, so collection restarts only when a different flow is passed in;
    // the collector routes dismiss and error events to the two callbacks.
    LaunchedEffect(uiEvent) {
        uiEvent.collect(
            UserProfileEventCollector(
                onDismissDialog = onDismissDialog,
                onOpenNormalErrorDialog = onOpenNormalErrorDialog,
            )
        )
    }
    // Back presses and outside taps both go through this lambda, which ignores them while
    // state.closeable is false and otherwise dismisses with a null user.
    val closeDialog = remember(state, onDismissDialog) {
        {
            if (state.closeable) {
                onDismissDialog(null)
            }
        }
    }
    Dialog(
        onDismissRequest = closeDialog, properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val textStyle = LocalAgriFarmerTextStyle.current
        val spacing = LocalSpacing.current
        val mColor = LocalAgriFarmerColor.current
        // Keyed on the state's text value, so a new value from the state resets the local
        // TextFieldValue, while local edits survive recompositions that leave that value
        // unchanged.
        val firstNameState: MutableState<TextFieldValue> = remember(state.firstNameTextField) {
            mutableStateOf(state.firstNameTextField.toTextFieldValue())
        }
        val lastNameState: MutableState<TextFieldValue> = remember(state.lastNameTextField) {
            mutableStateOf(state.lastNameTextField.toTextFieldValue())
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(mColor.backgroundTransparent),
            contentAlignment = Alignment.Center
        ) {
            // The inner dialog forwards its dismiss request to the same closeable check as the
            // outer dialog.
            Dialog(
                onDismissRequest = closeDialog, properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                // The content gets the locally held text field states and the permission launcher,
                // so edits and camera requests start inside it.
                UserProfileDialogContent(
                    keyboardController,
                    spacing,
                    mColor,
                    textStyle,
                    state,
                    context,
                    cameraPermissionResultLauncher,
                    firstNameState,
                    onEvent,
                    lastNameState
                )
            }
        }
    }

    val permissionDialogQueue = state.visiblePermissionDialogQueue

    // Whatever the picker passes when it is dismissed is forwarded unchanged as
    // OnImageProfileSelected.
    if (state.visiblePhotoPicker.value) {
        PhotoPickerDialog(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
            onDismiss = {
                onEvent(UserProfileEvent.OnImageProfileSelected(it))
            })
    }
    if (state.visibleLoadingDialog) {
        LoadingDialog()
    }
    // Iterating in reverse composes the head of the queue last. A false rationale result is read
    // as permanently declined. The cast requires the context to be an Activity and throws a
    // ClassCastException otherwise.
    permissionDialogQueue.reversed().forEach { permission ->
        PermissionDialog(type = ActionDialogType.CameraPermission,
            isPermanentlyDeclined = !ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity, permission
            ),
            onDismiss = (remember(onEvent) {
                {
                    onEvent(UserProfileEvent.OnDismissPermissionDialog)
                }
            }),
            onOkClick = (remember(onEvent, cameraPermissionResultLauncher) {
                {
                    // Removes the dialog from the queue first, then asks for camera permission
                    // again; the answer returns through the launcher callback above.
                    onEvent(UserProfileEvent.OnDismissPermissionDialog)
                    cameraPermissionResultLauncher.launch(
                        Manifest.permission.CAMERA
                    )
                }
            }),
            onGoToAppSettingsClick = (remember(context) {
                {
                    // Opens the system details page for this app's own package, where the user can
                    // grant the permission by hand after it was permanently declined.
                    ContextCompat.startActivity(context, Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    ), null)
                }
            }))
    }

}

/**
 * Renders the dialog at several font scales with a default state and no-op callbacks.
 */
@PreviewFontScale
@Composable
fun UserProfileDialogPreview() {
    AgriFarmTheme {
        UserProfileDialog(
            state = UserProfileState(
            ),
            onEvent = {

            },
            onDismissDialog = {
            }
        )
    }
}
