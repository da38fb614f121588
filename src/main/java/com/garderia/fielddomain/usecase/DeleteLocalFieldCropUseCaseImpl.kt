/*
 * Deletes a field crop locally through FieldRepository and maps the returned count to a Result.
 * The call runs in the caller's context.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject

class DeleteLocalFieldCropUseCaseImpl @Inject constructor(
    private val repository : FieldRepository
) : DeleteLocalFieldCropUseCase{
    override suspend operator fun invoke(fieldCropId: Int): Result<Boolean> {
        val result = repository.deleteLocalFieldCrop(fieldCropId)
        // Only exactly 1 counts as success. 0 or 2 gives a failure carrying a bare Exception.
        return if(result == 1)
            Result.success(true)
            else
             Result.failure(Exception())
    }
}
