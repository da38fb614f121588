package com.garderia.core_ui_components.photopicker

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions

/**
 * The body of the photo picker card: the header and the camera and gallery buttons, drawn by
 * [PhotoPickerDialogContentLambda] from the current state.
 */
@Composable
fun PhotoPickerCardContent(
    state: PhotoPickerState,
    event: (PhotoPickerEvent) -> Unit,
    color: AgriFarmerColor,
    dimensions: Dimensions,
    onDismiss: (Uri?) -> Unit,
    style: AgriFarmerTextStyle,
) {
    val content = remember(state, event, color, dimensions, onDismiss, style) {
        PhotoPickerDialogContentLambda(state, event, color, dimensions, onDismiss, style)
    }
    content()
}
