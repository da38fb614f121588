/*
 * Starts the field sync background job, then watches its status and, once the field job has
 * finished successfully, queues the weather sync job. Each job is queued under a unique work name
 * after any earlier work with that name is cancelled. invoke suspends while it collects the status
 * flow.
 */
package com.garderia.datasyncdomain.usecase.sync

import android.content.Context
import android.util.Log

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncFieldStatusUseCase
import com.garderia.datasyncdomain.worker.FieldSyncWorker
import com.garderia.datasyncdomain.worker.WeatherSyncWorker

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class SyncFieldAndWeatherUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getSyncFieldStatusUseCase: GetSyncFieldStatusUseCase,
) : SyncFieldAndWeatherUseCase {
    override suspend fun invoke(workerSync: Boolean) {
        Log.d("FieldSyncData", "SyncFieldAndWeatherUseCaseImpl")
        val workManager = WorkManager.getInstance(context)
        // Cancelling first means KEEP below finds the earlier work cancelled rather than pending
        // or running, so the new request is queued.
        workManager.cancelUniqueWork("FieldSyncWork")
        workManager.enqueueUniqueWork(
            "FieldSyncWork",
            ExistingWorkPolicy.KEEP,
            FieldSyncWorker.request
        )
        val fieldSyncStatus = getSyncFieldStatusUseCase()
        // Passes only lists where some WorkInfo is finished; the list is therefore non-empty, so
        // first() below is safe from throwing.
        fieldSyncStatus.filter {
            it.any { data -> data.state.isFinished }
        }.collectLatest {
            // Weather sync is queued only on success of the first entry.
            if (it.first().state == WorkInfo.State.SUCCEEDED) {
                enqueueWeatherSyncWorker(workManager)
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
}
