/*
 * Closes one field crop by id through the repository, running the call on the injected IO
 * dispatcher so callers on the main thread don't block.
 */
package com.garderia.fielddomain.usecase

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CloseFieldCropUseCaseImpl @Inject constructor(
    private val repository: FieldRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : CloseFieldCropUseCase {

    override suspend fun invoke(fieldCropId: Int): Result<Boolean> {
        // The repository's Result is returned unchanged, so any failure it reports reaches the
        // caller as is.
        return withContext(ioDispatcher) {
            repository.postCloseFieldCrop(fieldCropId)
        }
    }
}
