/*
 * Actions sent to PhotoPickerViewModel.onEvent; ClearCheckLaunching resets the launching flag.
 */
package com.garderia.core_ui_components.photopicker

sealed class PhotoPickerEvent {
    object OnClickSelectImageFromGallery : PhotoPickerEvent()
    object OnClickTakePhoto : PhotoPickerEvent()
    object ClearCheckLaunching : PhotoPickerEvent()
}
