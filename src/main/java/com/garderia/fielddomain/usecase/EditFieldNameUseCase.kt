/*
 * Contract for renaming a field crop; the Result reports success.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop

interface EditFieldNameUseCase {
    suspend operator fun invoke(fieldCrop : FieldCrop): Result<Boolean>

}
