/*
 * Carries an image with its field crop id, picture answer and validation flag; every field has a
 * default, giving View mode with nothing set.
 */
package com.garderia.activityui.shared.model

import com.garderia.common.model.PictureAnswer
import com.garderia.designsystem.image.ImageType

data class ImageWithPrefilledMetadata(
    val fieldCropId: Int? = null,
    val image: ImageType? = null,
    val pictureAnswer: PictureAnswer? = null,
    val isValidateMetadata: Boolean = false,
    val mode: ImageWithPrefilledMetadataMode = ImageWithPrefilledMetadataMode.View,
)
