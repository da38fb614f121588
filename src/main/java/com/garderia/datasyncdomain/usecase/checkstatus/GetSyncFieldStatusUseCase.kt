package com.garderia.datasyncdomain.usecase.checkstatus

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

/**
 * Use case to handle retrieving live status updates for field synchronization operations.
 * This is typically used to monitor the progress of background sync jobs
 * related to field-level data.
 */
interface GetSyncFieldStatusUseCase {
    /**
     * Invokes the use case to get a [Flow] of [WorkInfo] objects representing
     * the current status of field synchronization tasks.
     *
     * @return A [Flow] of list of [WorkInfo] that emits updates on the work's state,
     * such as enqueued, running, succeeded, failed, or cancelled.
     */
    operator fun invoke(): Flow<List<WorkInfo>>
}
