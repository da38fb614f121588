package com.garderia.datasyncdomain.usecase.checkstatus

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

/**
 * Use case to retrieve the live status updates of dashboard sync operations.
 *
 * Returns a [Flow] of [WorkInfo] objects that reflect the state of the synchronization process for the dashboard feature.
 */
interface GetSyncDashboardStatusUseCase {
    /**
     * Invokes the use case to observe the status of the dashboard sync work.
     *
     * @return A [Flow] of list of [WorkInfo] objects with live updates.
     */
    operator fun invoke(): Flow<List<WorkInfo>>
}
