package com.garderia.datasyncdomain.usecase.checkstatus

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [GetSyncDashboardStatusUseCase] that observes [WorkInfo] updates for dashboard sync operations.
 *
 * This use case listens to the unique work named "DashboardActivityWork" and provides a live stream of [WorkInfo] updates.
 *
 * @property context The application context used to initialize [WorkManager].
 */
class GetSyncDashboardStatusUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetSyncDashboardStatusUseCase {
    /**
     * Invokes the observation of dashboard sync work status.
     *
     * @return A [Flow] of list of [WorkInfo] objects representing the live status of the dashboard sync work.
     */
    override fun invoke(): Flow<List<WorkInfo>> {
        val workManager = WorkManager.getInstance(context)
        // Work is looked up by unique work name, so this string must match the name used when the
        // dashboard work is enqueued; a mismatch yields an empty list.
        val workInfoLiveData = workManager.getWorkInfosForUniqueWorkLiveData("DashboardActivityWork")
        // asFlow observes the LiveData while collected, so each change to the unique work's infos
        // emits a new list.
        return workInfoLiveData.asFlow()
    }
}
