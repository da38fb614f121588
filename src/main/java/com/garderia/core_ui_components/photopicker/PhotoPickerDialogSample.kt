/*
 * Renders PhotoPickerDialogContent with a default PhotoPickerState and two empty callbacks, for
 * previewing.
 */
package com.garderia.core_ui_components.photopicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PhotoPickerDialogSample() {
    PhotoPickerDialogContent(
        Modifier,
        PhotoPickerState(),
        {},
        {}
    )
}
