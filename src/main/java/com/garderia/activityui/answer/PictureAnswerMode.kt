/*
 * Tracks which picture action is in progress as a closed set of modes.
 */
package com.garderia.activityui.answer

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.common.model.PictureAnswer
import com.garderia.designsystem.image.ImageType

sealed class PictureAnswerMode {
    /**
     * Pairs the picture's display type with its stored answer.
     */
    data class View(val pictureAnswer: Pair<ImageType, PictureAnswer>) : PictureAnswerMode()
    data class Add(val imageWithPrefilledMetadata: ImageWithPrefilledMetadata) : PictureAnswerMode()
    /**
     * A singleton with no payload, marking an add that has no image yet.
     */
    object PendingAdd : PictureAnswerMode()
    object None : PictureAnswerMode()
    /**
     * Names the picture by its list position, not by the answer itself.
     */
    data class Delete(val pictureAnswerIndex: Int) : PictureAnswerMode()
}
