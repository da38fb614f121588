/*
 * Returns the repository's shape flow for the given field crop id unchanged, with no extra lookups
 * or mapping. A null emission reaches callers as null.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.ShapeFile
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFieldGeoJsonByFieldCropIdUseCaseImpl @Inject constructor(
    private val fieldRepository: FieldRepository
) : GetFieldGeoJsonByFieldCropIdUseCase {
    override operator fun invoke(fieldCropId: Int): Flow<ShapeFile?> {
        return fieldRepository.getFieldGeoJsonByFieldCropId(fieldCropId)
    }
}
