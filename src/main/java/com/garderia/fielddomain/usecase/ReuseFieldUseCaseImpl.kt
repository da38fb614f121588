/*
 * Asks the repository to reuse the field crop with the given id, running the call on the injected
 * IO dispatcher and returning its Result as is.
 */
package com.garderia.fielddomain.usecase

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReuseFieldUseCaseImpl @Inject constructor(
    private val repository: FieldRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : ReuseFieldUseCase {
    /**
     * withContext moves the repository call onto the IO dispatcher and suspends the caller until
     * it finishes.
     */
    override suspend operator fun invoke(fieldCropId: Int): Result<Boolean> =
        withContext(ioDispatcher) {
            repository.postReuse(fieldCropId)
        }
}
