/*
 * Holds the prefill screen's UI snapshot: the prefilled image, the loading and error-dialog
 * visibility flags, and a one-shot UI event that starts out consumed.
 */
package com.garderia.activityui.activityprefill

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

data class ActivityPrefillState(
    val imageWithPrefilledMetadata: ImageWithPrefilledMetadata? = null,
    val visibleLoadingDialog: Boolean = false,
    var visibleNormalErrorDialog: Boolean = false,
    var visibleInvalidImageMetadataDialog: Boolean = false,
    var visibleNetworkUnavailableDialog: Boolean = false,
    var visibleMissingImageMetadataDialog: Boolean = false,
    var visibleFileSizeExceedLimitDialog: Boolean = false,

    val uiEvent: StateEvent<ActivityPrefillUiEvent> = consumed(),
) {
    /**
     * Returns true only when an image is present and its picture answer's metadata has non-null
     * created and updated dates, latitude, longitude and address description. A null answer or
     * null metadata gives false.
     */
    fun verifyImageMetadataCompleteness(): Boolean {
        val image = imageWithPrefilledMetadata
        val pictureAnswer = image?.pictureAnswer
        return image != null &&
                pictureAnswer?.metadata?.createdDate != null &&
                pictureAnswer.metadata?.updatedDate != null &&
                pictureAnswer.metadata?.latitude != null &&
                pictureAnswer.metadata?.longitude != null &&
                pictureAnswer.metadata?.addressDescription != null
    }
}
