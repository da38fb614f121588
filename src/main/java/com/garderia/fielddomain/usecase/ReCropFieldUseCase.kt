/*
 * Declares re-cropping a field crop by id, yielding a nullable id.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop

interface ReCropFieldUseCase {
    suspend operator fun invoke(fieldCropId: Int, fieldCrop: FieldCrop): Result<Int?>
}
