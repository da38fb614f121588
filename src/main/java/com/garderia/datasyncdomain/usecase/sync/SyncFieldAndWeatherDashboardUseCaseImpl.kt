/*
 * Starts the field sync background job, then watches its status and, once the field job has
 * finished successfully, queues the weather sync and dashboard activity sync jobs. Each job is
 * queued under its own unique work name after any earlier work with that name is cancelled. invoke
 * suspends while it collects the status flow.
 */
package com.garderia.datasyncdomain.usecase.sync

import android.content.Context
import android.util.Log

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncFieldStatusUseCase
import com.garderia.datasyncdomain.worker.DashboardActivitySyncWorker
import com.garderia.datasyncdomain.worker.FieldSyncWorker
import com.garderia.datasyncdomain.worker.WeatherSyncWorker

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class SyncFieldAndWeatherDashboardUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getSyncFieldStatusUseCase: GetSyncFieldStatusUseCase,
) : SyncFieldAndWeatherDashboardUseCase {
    override suspend fun invoke(workerSync: Boolean) {
        Log.d("FieldSyncData", "SyncFieldAndWeatherUseCaseImpl")
        val workManager = WorkManager.getInstance(context)
        // Cancelling first means KEEP below finds the earlier work cancelled rather than pending
        // or running, so the fresh request is queued instead of the old one being kept.
        workManager.cancelUniqueWork("FieldSyncWork")
        workManager.enqueueUniqueWork(
            "FieldSyncWork",
            ExistingWorkPolicy.KEEP,
            FieldSyncWorker.request
        )
        val fieldSyncStatus = getSyncFieldStatusUseCase()
        // Only emissions where at least one WorkInfo has reached a finished state (succeeded,
        // failed or cancelled) pass through, which also keeps the list non-empty so first() cannot
        // throw.
        fieldSyncStatus.filter {
            it.any { data -> data.state.isFinished }
        }.collectLatest {
            // Follow-up jobs are queued only when the first entry succeeded; a failed or cancelled
            // result queues nothing.
            if (it.first().state == WorkInfo.State.SUCCEEDED) {
                enqueueWeatherSyncWorker(workManager)
                enqueueDashboardActivityWorker(workManager)
            }
        }
    }

    private fun enqueueWeatherSyncWorker(workManager: WorkManager) {
        workManager.cancelUniqueWork("WeatherSyncWork")
        workManager.enqueueUniqueWork(
            "WeatherSyncWork",
            ExistingWorkPolicy.KEEP,
            WeatherSyncWorker.request
        )
    }

    private fun enqueueDashboardActivityWorker(workManager: WorkManager) {
        workManager.cancelUniqueWork("DashboardActivityWork")
        workManager.enqueueUniqueWork(
            "DashboardActivityWork",
            ExistingWorkPolicy.KEEP,
            DashboardActivitySyncWorker.request
        )
    }
}
