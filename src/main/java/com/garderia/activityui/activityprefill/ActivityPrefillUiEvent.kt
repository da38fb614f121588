/*
 * One-shot navigation requests for the UI, each carrying the possibly null prefilled image to
 * return upward or pass to the answer dialog.
 */
package com.garderia.activityui.activityprefill

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata

sealed class ActivityPrefillUiEvent {
    data class OnNavigateUp(
        val image: ImageWithPrefilledMetadata?
    ): ActivityPrefillUiEvent()

    data class OnNavigateToAnswerDialog(
        val image: ImageWithPrefilledMetadata?
    ): ActivityPrefillUiEvent()
}
