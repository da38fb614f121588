/*
 * Refreshes privacy notice data in a WorkManager background job by calling PrivacyRepository on
 * the injected IO dispatcher. The repository's Boolean result decides between success and retry.
 * Any thrown exception ends the work as a failure. The companion's ready-made request only runs
 * when the device has a connected network.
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

class PrivacyNoticeSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val privacyRepository: PrivacyRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = try {
        withContext(ioDispatcher) {
            Log.d("PrivacyNoticeSyncData", "SyncWorker started")
            // A single async inside awaitAll still yields a list, so the check below keeps working
            // if more repository calls are added.
            val jobs = awaitAll(
                async { privacyRepository.privacyLasted() },
            )

            // This is true only when every call returned true; a false asks WorkManager to run the
            // work again later.
            if (jobs.all { it }) Result.success() else Result.retry()
        }
    } catch (e: Exception) {
        // Exceptions are reported as failure, so WorkManager does not retry this request.
        Log.e("PrivacyNoticeSyncData", "SyncWorker failed", e)
        Result.failure()
    }

    companion object {
        fun getSyncConstraints() = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<PrivacyNoticeSyncWorker>()
            .setConstraints(getSyncConstraints())
            .build()
    }
}
