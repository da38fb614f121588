package com.garderia.datasyncdomain.usecase.checkstatus

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of the [GetSyncMasterDataStatusUseCase] interface.
 *
 * This class is responsible for observing the live status of the master data synchronization work
 * using [WorkManager] and [asFlow] to convert [LiveData] to a Kotlin [Flow].
 *
 * @property context The application context used to access [WorkManager].
 */
class GetSyncMasterDataStatusUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetSyncMasterDataStatusUseCase {

    /**
     * Invokes the use case to get a live stream of [WorkInfo] updates for the unique master data sync work.
     *
     * @return A [Flow] of list of [WorkInfo] representing updates to the sync work status.
     */
    override operator fun invoke(): Flow<List<WorkInfo>> {
        // Get the WorkManager instance for the application context
        val workManager = WorkManager.getInstance(context)

        // Observe the live status of the unique master data sync work
        val workInfoLiveData = workManager.getWorkInfosForUniqueWorkLiveData("MasterDataWork")

        // Convert LiveData to Flow and return
        return workInfoLiveData.asFlow()
    }

}
