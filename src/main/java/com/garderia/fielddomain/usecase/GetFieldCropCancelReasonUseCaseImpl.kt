/*
 * Supplies cancel reasons by returning the repository flow unchanged, so any emission timing and
 * error behaviour come from FieldRepository.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCropCancelReason
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFieldCropCancelReasonUseCaseImpl @Inject constructor(
    private val fieldRepository: FieldRepository
) : GetFieldCropCancelReasonUseCase {
    /**
     * No operator keyword is needed here because an override inherits it from the interface, so
     * callers can still write useCase().
     */
    override fun invoke(): Flow<List<FieldCropCancelReason>> {
        return fieldRepository.getFieldCropCancelReasonList()
    }
}
