/*
 * Turns photo picker actions into state. Each launch action builds an intent, sets checkLaunching
 * and stores the intent as a triggered one-shot event. The UI must then report that event handled
 * through onStateEventConsumed. ClearCheckLaunching resets the flag as a separate step.
 */
package com.garderia.core_ui_components.photopicker

import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.garderia.common.usecase.CreateImageUriUseCase
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoPickerViewModel @Inject constructor(
    private val createImageUriUseCase: CreateImageUriUseCase
) : BaseViewModel<PhotoPickerState>(PhotoPickerState()) {

    fun onEvent(event: PhotoPickerEvent) {
        when (event) {
            PhotoPickerEvent.OnClickTakePhoto -> onClickTakePhoto()
            PhotoPickerEvent.OnClickSelectImageFromGallery -> onClickSelectImageFromGallery()
            PhotoPickerEvent.ClearCheckLaunching -> clearCheckLaunching()
        }
    }

    private fun clearCheckLaunching() {
        setState { copy(checkLaunching = false) }
    }

    private fun onClickTakePhoto() {
        viewModelScope.launch {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val uri = createImageUriUseCase()
            // The URI is created before the state update so the camera intent carries it as
            // EXTRA_OUTPUT and imageUri records where the photo is written.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            setState {
                copy(
                    imageUri = uri,
                    checkLaunching = true,
                    uiEvent = triggered(PhotoPickerUiEvent.LaunchCamera(intent))
                )
            }
        }
    }

    private fun onClickSelectImageFromGallery() {
        // The gallery needs no output URI, so imageUri keeps its previous value and no coroutine
        // is launched.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        setState {
            copy(
                checkLaunching = true,
                uiEvent = triggered(PhotoPickerUiEvent.LaunchGallery(intent))
            )
        }
    }

    /**
     * Call this after the UI handles uiEvent, or the same launch event stays triggered.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
