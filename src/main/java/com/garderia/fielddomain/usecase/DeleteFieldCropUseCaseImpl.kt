/*
 * Deletes a field crop by posting its id and the chosen reason ids through FieldRepository. The
 * call runs on the injected IO dispatcher, and the repository's Result is returned unchanged.
 */
package com.garderia.fielddomain.usecase

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteFieldCropUseCaseImpl @Inject constructor(
    private val repository : FieldRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : DeleteFieldCropUseCase {
    override suspend operator fun invoke(fieldCropId: Int, fieldCropDeleteReasonList: List<Int>): Result<Boolean> {
        // withContext suspends the caller until the repository call finishes on the IO dispatcher.
        return withContext(ioDispatcher){
            repository.postFieldCropDeleteReason(fieldCropId, fieldCropDeleteReasonList)
        }
    }
}
