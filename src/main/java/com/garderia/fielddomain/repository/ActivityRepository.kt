/*
 * Contract for loading a field crop's timeline, wrapped in Result.
 */
package com.garderia.fielddomain.repository

import com.garderia.fielddomain.model.activity.TimelineList

interface ActivityRepository {
    suspend fun fetchTimeline(fieldCropId: Int): Result<TimelineList>
}
