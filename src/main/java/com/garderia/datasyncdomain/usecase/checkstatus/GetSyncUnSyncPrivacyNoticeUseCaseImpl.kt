/*
 * Streams the WorkInfo list of the unique work "PostUnSyncPrivacyNoticeWork", getting WorkManager
 * from the application context on each call.
 */
package com.garderia.datasyncdomain.usecase.checkstatus

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSyncUnSyncPrivacyNoticeUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetSyncUnSyncPrivacyNoticeUseCase {
    override operator fun invoke(): Flow<List<WorkInfo>> {
        val workManager = WorkManager.getInstance(context)
        // An empty list is emitted while no work is enqueued under this name.
        return workManager
            .getWorkInfosForUniqueWorkLiveData("PostUnSyncPrivacyNoticeWork")
            .asFlow()
    }
}
