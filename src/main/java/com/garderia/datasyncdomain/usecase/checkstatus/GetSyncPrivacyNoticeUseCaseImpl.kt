/*
 * Streams the WorkInfo list of the unique work "PrivacyNoticeWork", emitting anew whenever
 * WorkManager's LiveData for that work changes.
 */
package com.garderia.datasyncdomain.usecase.checkstatus

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSyncPrivacyNoticeUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetSyncPrivacyNoticeUseCase {
    override operator fun invoke(): Flow<List<WorkInfo>> {
        val workManager = WorkManager.getInstance(context)
        // The name must match the unique work name exactly, or the emitted list stays empty.
        return workManager
            .getWorkInfosForUniqueWorkLiveData("PrivacyNoticeWork")
            .asFlow()
    }
}
