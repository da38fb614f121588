/*
 * Runs a WorkManager background job that calls SyncAllDashboardUseCase and maps its Boolean
 * outcome to a WorkManager Result. doWork runs the use case on the injected IO dispatcher and
 * waits for it. A false result is retried until runAttemptCount reaches RETRY_TIMES, and a thrown
 * exception fails at once. The companion exposes a shared one-time request that runs only while a
 * network connection is available.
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
import com.garderia.datasyncdomain.usecase.sync.SyncAllDashboardUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Work to sync all dashboard activities in background
 */
class DashboardActivitySyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    internal val syncAllDashboardUseCase: SyncAllDashboardUseCase,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Compared with runAttemptCount, which counts from 0: runs 0 to 2 return retry and the
         * fourth run, attempt 3, returns failure.
         */
        const val RETRY_TIMES = 3
        /**
         * Declared as a getter, so a fresh Constraints is built on each access.
         */
        val syncConstraints: Constraints
        get() =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()


         /**
          * Created once, when the companion initializes, so all users get the same request
          * instance and id.
          */
         val request = OneTimeWorkRequestBuilder<DashboardActivitySyncWorker>()
            .setConstraints(syncConstraints)
            .build()
    }

    override suspend fun doWork(): Result {
        return try {
            withContext(ioDispatcher) {
                Log.d("SyncDashboard", "SyncWorker started")

                // Each job returns a Boolean. With one job, isSyncSuccess is just the use case's
                // result; any added job would also have to succeed.
                val jobs = arrayOf(
                    // Sync all dashboard activities
                    async { syncAllDashboardUseCase.invoke() },
                )

                // Wait for all the above tasks to complete
                val isSyncSuccess = awaitAll(*jobs).all { success -> success }

                if (isSyncSuccess) {
                    Log.d("SyncDashboard", "Success")
                    Result.success()
                } else {
                    Log.d("SyncDashboard", "Retry")
                    // Give up once the retries are used up
                    if (runAttemptCount >= RETRY_TIMES) {
                        Result.failure()
                    } else {
                        Result.retry()
                    }
                }
            }
        } catch (ex: Exception) {
            // Catching here makes an exception from the use case end the work as failure instead
            // of being retried.
            Log.e("SyncDashboard", "SyncWorker failed", ex)
            Result.failure()
        }
    }
}
