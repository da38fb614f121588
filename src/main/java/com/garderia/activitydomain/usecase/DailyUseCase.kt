/*
 * Contract for loading a daily timeline by optional field crop, date range and type.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.model.timeline.TimelineDailyList

interface DailyUseCase {
    suspend operator fun invoke(fieldCropId: Int?, startDate: String?, endDate: String?, type: String?): Result<TimelineDailyList>
}
