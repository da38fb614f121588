/*
 * Declares a suspending use case that builds the list of create-field selections from a field
 * crop.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.model.field.FieldCrop

interface GetStepCreateFieldFromFieldCropUseCase {
    suspend operator fun invoke(fieldCrop: FieldCrop): List<CreateFieldSelection>
}
