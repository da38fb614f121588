package com.garderia.datasyncdomain.usecase.checkstatus

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

/**
 * Use case to retrieve the status of synchronization work related to master data.
 *
 * This interface defines a single operator function that returns a [Flow] of list of [WorkInfo] objects,
 * which represent the live status of sync work for primary master data. The [WorkInfo] objects provide
 * information such as work state (enqueued, running, succeeded, failed, etc.) and other metadata.
 *
 * Usage example:
 * ```
 * val workStatusFlow: Flow<List<WorkInfo>> = getSyncMasterDataStatusUseCase()
 * workStatusFlow.collect { workInfos -> ... }
 * ```
 */
interface GetSyncMasterDataStatusUseCase {

    /**
     * Returns a [Flow] emitting lists of [WorkInfo] objects representing the current status
     * of the master data synchronization work.
     *
     * @return A [Flow] of list of [WorkInfo], emitting updates about the synchronization work status.
     */
    operator fun invoke(): Flow<List<WorkInfo>>

}
