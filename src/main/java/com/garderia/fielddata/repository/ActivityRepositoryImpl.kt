/*
 * Fetches a field crop's timeline from ActivityApi on the injected dispatcher and reports the
 * outcome as a Result instead of throwing. Three outcomes are possible: a mapped TimelineList, a
 * ServiceErrorException built from the server's message and error code, or the exception that was
 * raised.
 */
package com.garderia.fielddata.repository

import com.garderia.common.domain.Preferences
import com.garderia.common.exception.ServiceErrorException
import com.garderia.fielddata.mapper.toTimelineList
import com.garderia.fielddata.remote.ActivityApi
import com.garderia.fielddomain.model.activity.TimelineList
import com.garderia.fielddomain.repository.ActivityRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ActivityRepositoryImpl(
    private val api: ActivityApi,
    private val preferences: Preferences,
    private val ioDispatcher: CoroutineDispatcher
) : ActivityRepository {

    override suspend fun fetchTimeline(fieldCropId: Int): Result<TimelineList> {
        return try {
            withContext(ioDispatcher) {
                val fetchTimelineResponse = api.fetchTimeline(fieldCropId=fieldCropId)
                // The response's success flag alone picks the branch, and on failure no mapping is
                // tried.
                if (fetchTimelineResponse.success) Result.success(fetchTimelineResponse.toTimelineList()) else Result.failure(
                    ServiceErrorException(fetchTimelineResponse.message, fetchTimelineResponse.errorCode)
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates; catching
            // Exception alone would turn it into a failed Result.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Any other exception, whether from the API call or from toTimelineList, becomes the
            // failure value.
            Result.failure(e)
        }
    }

}
