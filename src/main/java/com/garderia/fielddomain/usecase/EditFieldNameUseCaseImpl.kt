/*
 * Renames a field crop by passing the whole FieldCrop to FieldRepository's patch call. The call
 * runs on the injected IO dispatcher, and the Result is returned unchanged.
 */
package com.garderia.fielddomain.usecase

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EditFieldNameUseCaseImpl @Inject constructor(
    private val repository : FieldRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : EditFieldNameUseCase {
    override suspend operator fun invoke(fieldCrop: FieldCrop): Result<Boolean> {
        // The switch moves the repository call off the caller's dispatcher. The caller suspends
        // until it completes.
        return withContext(ioDispatcher){
            repository.patchFieldCropName(fieldCrop)
        }
    }
}
