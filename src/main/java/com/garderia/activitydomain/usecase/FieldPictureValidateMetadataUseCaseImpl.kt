/*
 * Forwards picture metadata to the repository's post call on the injected IO dispatcher and
 * returns the repository's Result unchanged.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FieldPictureValidateMetadataUseCaseImpl @Inject constructor(
    private val repository: ActivityRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : FieldPictureValidateMetadataUseCase {
    override suspend fun invoke(
        fieldCropId: Int,
        createdDate: String?,
        latitude: Double,
        longitude: Double,
        updatedDate: String?
    ): Result<Unit> {
        // withContext suspends until the post finishes, then resumes on the caller's own context.
        return withContext(ioDispatcher) {
            // Named arguments keep the two nullable date strings from being swapped.
            repository.postFieldPictureValidateMetadata(
                fieldCropId = fieldCropId,
                createdDate = createdDate,
                latitude = latitude,
                longitude = longitude,
                updatedDate = updatedDate
            )
        }
    }
}
