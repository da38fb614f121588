/*
 * Runs a WorkManager background job that asks PrivacyRepository to save unsynced privacy notices,
 * then turns the outcome into a WorkManager Result. doWork switches to the injected IO dispatcher
 * and waits for the repository call. A false result becomes a retry until the attempt count
 * reaches RETRY_TIMES. The companion holds a prebuilt one-time request that runs only with a
 * network connection.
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
import com.garderia.userdomain.repository.PrivacyRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Work to sync unsynced privacy notices in background
 */
class CheckUnSyncPrivacyNoticeWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    internal val privacyRepository: PrivacyRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * runAttemptCount starts at 0, so the work runs at most four times: attempts 0, 1 and 2
         * return retry, and attempt 3 returns failure.
         */
        const val RETRY_TIMES = 3
        /**
         * Declared as a getter, so each read builds a new Constraints object.
         */
        val syncConstraints: Constraints
        get() =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        /**
         * Built once, when the companion is first used, so every caller shares this one request
         * and its id.
         */
        val request = OneTimeWorkRequestBuilder<CheckUnSyncPrivacyNoticeWorker>()
            .setConstraints(syncConstraints)
            .build()
    }

    override suspend fun doWork(): Result {
        return try {
            withContext(ioDispatcher) {
                Log.d("UnSyncPrivacyNotice", "SyncWorker started")

                // Each async yields a Boolean. With this single entry, isSyncSuccess equals that
                // one result; any added entry would also have to return true.
                val jobs = arrayOf(
                    // Save the unsynced privacy notices
                    async { privacyRepository.saveUnSyncPrivacyNotice() },
                )

                // Wait for all the above tasks to complete
                val isSyncSuccess = awaitAll(*jobs).all { success -> success }

                if (isSyncSuccess) {
                    Log.d("UnSyncPrivacyNotice", "Success")
                    Result.success()
                } else {
                    Log.d("UnSyncPrivacyNotice", "Retry")
                    // Give up once the retries are used up
                    if (runAttemptCount >= RETRY_TIMES) {
                        Result.failure()
                    } else {
                        Result.retry()
                    }
                }
            }
        } catch (ex: Exception) {
            // An exception here ends the work as failure with no retry, unlike a false result from
            // the repository.
            Log.e("UnSyncPrivacyNotice", "SyncWorker failed", ex)
            Result.failure()
        }
    }
}
