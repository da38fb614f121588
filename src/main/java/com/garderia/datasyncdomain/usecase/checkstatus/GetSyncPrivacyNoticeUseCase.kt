/*
 * Supplies a stream of WorkInfo lists that CheckPrivacySyncStatusUseCaseImpl reduces to a
 * privacy-notice sync success flag.
 */
package com.garderia.datasyncdomain.usecase.checkstatus

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

interface GetSyncPrivacyNoticeUseCase {
    /**
     * An empty emitted list makes that privacy check report false.
     */
    operator fun invoke(): Flow<List<WorkInfo>>
}
