/*
 * Loads the daily timeline from the repository and enriches each daily activity with master data
 * and picture answers. The enrichment goes through an extension that uses both the repository and
 * the presigned URL fetcher. A failure from the repository is passed back with the same exception.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.model.timeline.TimelineDailyList
import com.garderia.activitydomain.model.timeline.TimelineRequest
import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.activitydomain.utils.toDailyActivityWithMasterDataAndPictureAnswer
import com.garderia.filedomain.usecase.FetchImagePresignedUrl
import javax.inject.Inject

class DailyUseCaseImpl @Inject constructor(
    private val activityRepository: ActivityRepository,
    private val fetchImageData: FetchImagePresignedUrl
) : DailyUseCase {
    override suspend fun invoke(fieldCropId: Int?, startDate: String?, endDate: String?, type: String?): Result<TimelineDailyList> {
        // Null dates and a null type become empty strings, while fieldCropId stays nullable.
        val request = TimelineRequest(fieldCropId, startDate.orEmpty(), endDate.orEmpty(), type.orEmpty())
        val result = activityRepository.getTimelineDaily(request)
        // onSuccess takes an inline lambda, so this return leaves invoke with the mapped copy, and
        // the steps after it run only on failure.
        result.onSuccess { list ->
                return Result.success(list.copy(dailyActivity = list.dailyActivity.map {
                    it.toDailyActivityWithMasterDataAndPictureAnswer(activityRepository, fetchImageData)
                }))
            }
            .onFailure {
                return Result.failure(it)
            }
        return result
    }
}
