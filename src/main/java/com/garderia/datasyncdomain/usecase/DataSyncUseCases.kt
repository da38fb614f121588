/*
 * Groups the sync status checks, local-data deletion and Sync operations into one injectable
 * holder whose dependencies are public vals; the class is open to subclassing.
 */
package com.garderia.datasyncdomain.usecase

import com.garderia.datasyncdomain.usecase.checkstatus.CheckInitSyncStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.CheckPrivacySyncStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncMasterDataStatusUseCase
import javax.inject.Inject

open class DataSyncUseCases @Inject constructor(
    val checkInitSyncStatusUseCase: CheckInitSyncStatusUseCase,
    val checkPrivacySyncStatusUseCase: CheckPrivacySyncStatusUseCase,
    val getSyncMasterDataStatusUseCase: GetSyncMasterDataStatusUseCase,
    val deleteUserSyncLocalDataUseCase: DeleteUserSyncLocalDataUseCase,
    val sync: Sync
)
