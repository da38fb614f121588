/*
 * Fetches the harvest duration in a single suspending repository call and passes a null result
 * straight back to the caller.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject

class GetHarvestDurationFromSubProductIdImpl @Inject constructor(
    private val fieldRepository: FieldRepository
) : GetHarvestDurationFromSubProductId {
    override suspend operator fun invoke(subProductId: Int): Int? {
        return fieldRepository.getHarvestDurationFromSubProductId(subProductId)
    }
}
