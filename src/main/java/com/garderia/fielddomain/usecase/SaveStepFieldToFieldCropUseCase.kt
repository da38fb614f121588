/*
 * Declares a suspend call that merges step answer selections into a FieldCrop, with a nullable
 * result.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.model.field.FieldCrop

interface SaveStepFieldToFieldCropUseCase {
    suspend operator fun invoke(field:FieldCrop, createFieldSelectionList:List<CreateFieldSelection>):FieldCrop?
}
