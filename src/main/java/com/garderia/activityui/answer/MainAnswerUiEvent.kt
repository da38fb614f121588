/*
 * Lists one-off screen events as a closed set, so a when over them can be exhaustive.
 */
package com.garderia.activityui.answer

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata

sealed class MainAnswerUiEvent {

    data class OnNavigateToActivityPrefillFlow(val imageWithPrefilledMetadata: ImageWithPrefilledMetadata) :
        MainAnswerUiEvent()

    data class OnDismissDialog(val closeDialog: Boolean) : MainAnswerUiEvent()

    /**
     * A singleton, as this event carries no data.
     */
    object OnNavigateToActivityCameraFlow : MainAnswerUiEvent()

}
