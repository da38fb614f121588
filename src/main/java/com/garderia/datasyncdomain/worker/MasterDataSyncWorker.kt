/*
 * Runs a one-off master data sync as a WorkManager job on the IO dispatcher. The companion holds a
 * request that needs a connected network. doWork turns the boolean from
 * MasterDataRepository.syncMasterData into success, into retry, or into failure once too many
 * attempts have run. Any exception thrown during the sync also ends the work as failed.
 */
package com.garderia.datasyncdomain.worker

import android.content.Context
import android.util.Log

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.masterdatadomain.repository.MasterDataRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class MasterDataSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val masterDataRepository: MasterDataRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    init {
        Log.d("SyncData", "SyncWorker instantiated")
    }

    // Constants
    companion object {
        /**
         * Compared with runAttemptCount, which WorkManager starts at 0. After a false result, runs
         * 0, 1 and 2 retry, and the fourth run (count 3) fails.
         */
        private const val MAX_RETRY_COUNT = 3;
        val syncConstraints: Constraints
            get() = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        /**
         * Built once when the companion object loads, so every read returns the same request
         * object.
         */
        val request = OneTimeWorkRequestBuilder<MasterDataSyncWorker>()
            .setConstraints(syncConstraints)
            .build()
    }

    override suspend fun doWork(): Result = try {
        withContext(ioDispatcher) {
            Log.d("SyncData", "SyncWorker started")
            val syncedSuccessfully = awaitAll(
                async { masterDataRepository.syncMasterData() },
            ).all { it }

            when {
                // Checked first, so a sync that succeeds on the last allowed attempt still reports
                // success.
                syncedSuccessfully -> {
                    Log.d("SyncData", "Success")

                    Result.success()
                }

                runAttemptCount >= MAX_RETRY_COUNT -> {
                    Log.d("SyncData", "Max retry limit reached. Failing the work.")
                    Result.failure()
                }

                else -> {
                    Log.d("SyncData", "Retry")
                    Result.retry()
                }
            }
        }
    } catch (e: Exception) {
        Log.e("SyncData", "SyncWorker failed", e)
        Result.failure()
    }

}
