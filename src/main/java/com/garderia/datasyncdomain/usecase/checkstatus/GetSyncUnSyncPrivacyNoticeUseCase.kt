/*
 * Contract: invoking returns a Flow of WorkInfo lists to collect.
 */
package com.garderia.datasyncdomain.usecase.checkstatus

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

interface GetSyncUnSyncPrivacyNoticeUseCase {
    operator fun invoke(): Flow<List<WorkInfo>>
}
