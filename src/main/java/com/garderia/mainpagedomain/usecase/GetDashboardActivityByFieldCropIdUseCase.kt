/*
 * Contract for streaming one field crop's dashboard items filtered by activity status; by default
 * all display statuses are kept.
 */
package com.garderia.mainpagedomain.usecase

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.mainpagedomain.model.DashBoard
import kotlinx.coroutines.flow.Flow

interface GetDashboardActivityByFieldCropIdUseCase {
    operator fun invoke(fieldCropId:Int, activityStatusList: List<ActivityStatus> =ActivityStatus.getAllDisplayActivityStatus()) : Flow<List<DashBoard>>
}
