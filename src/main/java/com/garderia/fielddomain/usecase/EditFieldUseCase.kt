/*
 * Contract for editing a field, given as FieldCrop, returning Result.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop

interface EditFieldUseCase {
    suspend operator fun invoke(field : FieldCrop):Result<Boolean>
}
