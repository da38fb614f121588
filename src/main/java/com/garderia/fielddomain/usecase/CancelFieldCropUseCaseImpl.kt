/*
 * Forwards a field crop id and its cancel reason ids to FieldRepository.postFieldCropCancelReason
 * on the injected dispatcher and returns its Result unchanged.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CancelFieldCropUseCaseImpl @Inject constructor(
    private val repository: FieldRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : CancelFieldCropUseCase {
    /**
     * withContext runs the call on ioDispatcher and suspends the caller until the repository
     * returns.
     */
    override suspend fun invoke(
        fieldCropId: Int,
        fieldCropCancelReasonList: List<Int>
    ): Result<Boolean> = withContext(ioDispatcher) {
        repository.postFieldCropCancelReason(
            fieldCropId = fieldCropId,
            fieldCropCancelReasonList = fieldCropCancelReasonList
        )
    }
}
