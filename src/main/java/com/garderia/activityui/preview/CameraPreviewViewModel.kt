/*
 * Keeps the preview state and turns screen actions into one-shot UI events stored in that state.
 * initData stores the image, onEvent triggers a back or prefill event, and onStateEventConsumed
 * resets the event once the screen has handled it.
 */
package com.garderia.activityui.preview

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CameraPreviewViewModel @Inject constructor(
) : BaseViewModel<CameraPreviewState>(CameraPreviewState()) {

    fun initData(imageWithPrefilledMetadata: ImageWithPrefilledMetadata) {
        setState { copy(imageWithPrefilledMetadata = imageWithPrefilledMetadata) }
    }

    fun onEvent(event: CameraPreviewEvent) {
        when (event) {
            is CameraPreviewEvent.OnClickBack ->
                setState { copy(uiEvent = triggered(CameraPreviewUiEvent.OnClickBack)) }

            is CameraPreviewEvent.OnNavigateToActivityPrefill -> setState {
                // Reads the image from the current state, so it is null if initData was never
                // called.
                copy(
                    uiEvent = triggered(
                        CameraPreviewUiEvent.OnNavigateToActivityPrefill(
                            uiState.value.imageWithPrefilledMetadata
                        )
                    )
                )
            }
        }
    }

    /**
     * Without this reset the triggered event stays in state after it was handled.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
