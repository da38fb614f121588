/*
 * Contract: one call yields a Flow of WorkInfo lists for a unique work.
 */
package com.garderia.datasyncdomain.usecase.checkstatus

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

interface GetSyncWeatherStatusUseCase {
    operator fun invoke(): Flow<List<WorkInfo>>
}
