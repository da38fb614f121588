/*
 * Observes the field crop with the given reference id by returning the repository's flow
 * unchanged, so every emission, including any null, comes straight from the repository.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.repository.FieldRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFieldByFieldCropIdReferenceUseCaseImpl @Inject constructor(
    private val fieldRepository: FieldRepository
) : GetFieldByFieldCropIdReferenceUseCase {
    override operator fun invoke(fieldCropIdReference: Int): Flow<FieldCrop?> {
        return fieldRepository.getFieldCropByFieldCropIdReference(fieldCropIdReference)
    }
}
