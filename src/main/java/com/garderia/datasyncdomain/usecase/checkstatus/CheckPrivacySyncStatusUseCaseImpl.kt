package com.garderia.datasyncdomain.usecase.checkstatus

import android.util.Log
import androidx.work.WorkInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class CheckPrivacySyncStatusUseCaseImpl @Inject constructor(
    private val getSyncPrivacyNoticeUseCase: GetSyncPrivacyNoticeUseCase,
    private val getSyncUnSyncPrivacyNoticeUseCase: GetSyncUnSyncPrivacyNoticeUseCase,
) : CheckPrivacySyncStatusUseCase {

    companion object {
        const val TAG_APP_SYNCING = "App Syncing"
    }

    /**
     * Observes and combines the sync status of PrivacyNotice and UnSyncPrivacyNotice workers.
     * Returns `true` if both are in `SUCCEEDED` state, otherwise `false`.
     *
     * @return Flow<Boolean> indicating overall privacy-related sync completion.
     */
    override operator fun invoke(): Flow<Boolean> {
        val privacyNoticeStatusFlow = checkSyncPrivacyNoticeStatus()
        val unSyncPrivacyNoticeStatusFlow = checkSyncUnSyncPrivacyNoticeStatus()

        // combine emits nothing until both flows have emitted once, then re-emits on every new
        // value from either, so the result tracks the latest pair.
        return privacyNoticeStatusFlow
            .combine(unSyncPrivacyNoticeStatusFlow) { privacyNoticeStatus, unSyncPrivacyNoticeStatus ->
                Log.d(TAG_APP_SYNCING, "Authen Privacy Async ${privacyNoticeStatus && unSyncPrivacyNoticeStatus}")
                privacyNoticeStatus && unSyncPrivacyNoticeStatus
            }
    }

    /**
     * Checks the most recent sync status of the PrivacyNotice worker.
     *
     * @return Flow<Boolean> representing if the worker has succeeded.
     */
    private fun checkSyncPrivacyNoticeStatus(): Flow<Boolean> {
        return getSyncPrivacyNoticeUseCase().map { list ->
            val mostRecentInfo = list
                .filter { it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED }
                .maxByOrNull { it.runAttemptCount }

            Log.d(TAG_APP_SYNCING, "PrivacyNotice Most recent WorkInfo state: ${mostRecentInfo?.state}")

            // A null state never equals SUCCEEDED, so no matching work yields false rather than an
            // error.
            mostRecentInfo?.state == WorkInfo.State.SUCCEEDED
        }
    }

    /**
     * Checks the most recent sync status of the UnSyncPrivacyNotice worker.
     *
     * @return Flow<Boolean> representing if the worker has succeeded.
     */
    private fun checkSyncUnSyncPrivacyNoticeStatus(): Flow<Boolean> {
        return getSyncUnSyncPrivacyNoticeUseCase().map { list ->
            val mostRecentInfo = list
                .filter { it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED }
                .maxByOrNull { it.runAttemptCount }

            Log.d(TAG_APP_SYNCING, "UnSyncPrivacyNotice Most recent WorkInfo state: ${mostRecentInfo?.state}")

            mostRecentInfo?.state == WorkInfo.State.SUCCEEDED
        }
    }

}
