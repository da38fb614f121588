/*
 * Holds the preview image and a pending one-shot UI event, which starts consumed so nothing fires
 * on creation.
 */
package com.garderia.activityui.preview

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

data class CameraPreviewState(
    val imageWithPrefilledMetadata: ImageWithPrefilledMetadata? = null,
    var uiEvent: StateEvent<CameraPreviewUiEvent> = consumed(),
)
