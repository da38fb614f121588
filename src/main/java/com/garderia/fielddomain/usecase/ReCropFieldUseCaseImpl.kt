/*
 * Re-crops a field crop by passing its id and the new crop data to the repository. The call runs
 * on the injected dispatcher, whatever context the caller is in, and the repository's Result is
 * returned unchanged.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReCropFieldUseCaseImpl @Inject constructor(
    private val repository: FieldRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ReCropFieldUseCase {
    override suspend fun invoke(fieldCropId: Int, fieldCrop: FieldCrop): Result<Int?> {
        return withContext(ioDispatcher) {
            repository.postReCropField(fieldCropId, fieldCrop)
        }
    }
}
