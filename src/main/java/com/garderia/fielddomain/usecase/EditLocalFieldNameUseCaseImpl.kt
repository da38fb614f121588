/*
 * Renames a local field crop and turns the repository's returned count into a Result.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlin.Result

class EditLocalFieldNameUseCaseImpl @Inject constructor(
    private val repository: FieldRepository,
): EditLocalFieldNameUseCase {
    override suspend fun invoke(fieldCropId: Int, fieldCropName: String): Result<Boolean> {
        val result = repository.updateLocalFieldCropNameById(fieldCropId, fieldCropName)
        // Only exactly 1 succeeds; 0 or, say, 2 yields a failure with a bare Exception.
        return if (result == 1) {
            Result.success(true)
        } else {
            Result.failure(Exception())
        }
    }
}
