/*
 * Delegates timeline fetching to the activity repository without switching dispatcher itself, so
 * it starts on the caller's coroutine context.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.activity.TimelineList
import com.garderia.fielddomain.repository.ActivityRepository
import javax.inject.Inject
import kotlin.Result

class FetchTimelineListUseCaseImpl @Inject constructor(
    private val activityRepository: ActivityRepository
): FetchTimelineListUseCase {
    override suspend fun invoke(fieldCropId: Int): Result<TimelineList> {
        return activityRepository.fetchTimeline(fieldCropId)
    }
}
