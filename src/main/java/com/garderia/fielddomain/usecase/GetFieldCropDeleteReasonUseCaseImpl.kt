/*
 * Supplies delete reasons by handing back the repository flow as is, with no filtering or mapping,
 * so its emissions follow FieldRepository exactly.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCropDeleteReason
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFieldCropDeleteReasonUseCaseImpl @Inject constructor(
    private val fieldRepository: FieldRepository
) : GetFieldCropDeleteReasonUseCase {
    override operator fun invoke(): Flow<List<FieldCropDeleteReason>> {
        return fieldRepository.getFieldCropDeleteReasonList()
    }
}
