/*
 * Declares fetching the activity timeline for one field crop by id.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.activity.TimelineList
import kotlin.Result

interface FetchTimelineListUseCase {
    suspend operator fun invoke(fieldCropId: Int): Result<TimelineList>
}
