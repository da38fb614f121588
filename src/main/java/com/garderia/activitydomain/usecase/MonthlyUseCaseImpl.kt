/*
 * Fetches the monthly timeline from the repository and rebuilds every daily activity through an
 * extension that is given the repository and the presigned-URL fetcher. On success it returns the
 * same result with the rebuilt lists. On failure it passes the repository's error through
 * unchanged.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.model.timeline.DailyActivity
import com.garderia.activitydomain.model.timeline.MonthlyActivity
import com.garderia.activitydomain.model.timeline.TimelineMonthlyList
import com.garderia.activitydomain.model.timeline.TimelineRequest
import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.activitydomain.utils.toDailyActivityWithMasterDataAndPictureAnswer
import com.garderia.filedomain.usecase.FetchImagePresignedUrl
import javax.inject.Inject

class MonthlyUseCaseImpl @Inject constructor(
    private val activityRepository: ActivityRepository,
    private val fetchImageData: FetchImagePresignedUrl
): MonthlyUseCase {

    override suspend fun invoke(
        fieldCropId: Int?,
        startDate: String?,
        endDate: String?,
        type: String?
    ): Result<TimelineMonthlyList> {

        // Null dates and type become empty strings, while a null field crop id stays null in the
        // request.
        val request = TimelineRequest(fieldCropId, startDate.orEmpty(), endDate.orEmpty(), type.orEmpty())

        // The success branch maps months and their daily activities one after another, in their
        // original order; the failure branch rewraps the same throwable.
        return activityRepository.getTimelineMonthly(request).fold(
            onSuccess = { result ->

                val monthly = result.monthlyActivity.map { activity ->
                    activity.copy(
                        dailyActivity = activity.dailyActivity.map { daily ->
                            daily.toDailyActivityWithMasterDataAndPictureAnswer(
                                activityRepository = activityRepository,
                                fetchImageData = fetchImageData,
                            )
                        }
                    )
                }

                Result.success(
                    result.copy(
                        monthlyActivity = monthly
                    )
                )
            },
            onFailure = { Result.failure(it) }
        )
    }
}
