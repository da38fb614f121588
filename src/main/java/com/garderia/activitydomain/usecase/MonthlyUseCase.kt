/*
 * Contract for loading a monthly activity timeline, filtered by optional field crop, date range
 * and type.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.model.timeline.TimelineMonthlyList

interface MonthlyUseCase {

    suspend operator fun invoke(
        fieldCropId: Int?,
        startDate: String?,
        endDate: String?,
        type: String?
    ): Result<TimelineMonthlyList>
}
