/*
 * Implements that contract by passing the activity id and field crop id straight to the
 * repository, with no checks and no result returned.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.repository.ActivityRepository
import javax.inject.Inject

class SaveDoActivityLaterUseCaseImpl @Inject constructor(
    private val repository: ActivityRepository,
) : SaveDoActivityLaterUseCase {
    override suspend fun invoke(activityId: Int, fieldCropId: Int) {
        repository.saveDoActivityLater(activityId, fieldCropId)
    }
}
