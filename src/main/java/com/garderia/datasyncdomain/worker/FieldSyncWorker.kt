/*
 * Runs a one-off field sync as a WorkManager job. The companion holds a request that runs only
 * with a connected network. doWork calls FieldRepository.syncField on the IO dispatcher, turns a
 * true result into success and a false one into retry, and turns any thrown exception into
 * failure.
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
import com.garderia.fielddomain.repository.FieldRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class FieldSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val fieldRepository: FieldRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    init {
        Log.d("FieldSyncData", "SyncWorker init")
    }

    // Constants
    companion object {
        /**
         * A getter, so every read builds a new Constraints object whose only setting is a required
         * connected network.
         */
        val syncConstraints: Constraints
            get() = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        /**
         * Built once when the companion object loads, so every read returns the same request
         * object.
         */
        val request = OneTimeWorkRequestBuilder<FieldSyncWorker>()
            .setConstraints(syncConstraints)
            .build()
    }

    override suspend fun doWork(): Result = try {
        withContext(ioDispatcher) {
            Log.d("FieldSyncData", "SyncWorker started")
            // awaitAll over one async gives a one-element list, so all { it } is true only when
            // syncField returned true.
            val syncedSuccessfully = awaitAll(
                async { fieldRepository.syncField() },
            ).all { it }

            when {
                syncedSuccessfully -> {
                    Log.d("FieldSyncData", "Success")
                    Result.success()

                }

                else -> {
                    Log.d("FieldSyncData", "Retry")
                    // There is no attempt limit here, so every false result asks WorkManager to
                    // run the job again under its backoff policy.
                    Result.retry()
                }
            }
        }
    } catch (e: Exception) {
        Log.e("FieldSyncData", "SyncWorker failed", e)
        Result.failure()
    }

}
