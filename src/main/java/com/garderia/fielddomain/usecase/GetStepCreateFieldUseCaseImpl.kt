/*
 * Fetches one create-field step from the repository. A null id falls back to step 1, so callers
 * without an id get that step.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject

class GetStepCreateFieldUseCaseImpl @Inject constructor(private val fieldRepository: FieldRepository) :
    GetStepCreateFieldUseCase {
    override suspend fun invoke(id: Int?): CreateFieldSelection {
        return fieldRepository.getStepCreateField(id ?: 1)
    }
}
