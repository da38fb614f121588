/*
 * Implements the deletion use case by forwarding directly to the repository's
 * deleteUserSyncLocalData, adding no checks, error handling or return value.
 */
package com.garderia.datasyncdomain.usecase

import com.garderia.datasyncdomain.repository.DataSyncRepository
import javax.inject.Inject

class DeleteUserSyncLocalDataUseCaseImpl @Inject constructor(
    private val syncRepository: DataSyncRepository
) : DeleteUserSyncLocalDataUseCase {

    override suspend fun invoke() {
        syncRepository.deleteUserSyncLocalData()
    }
}
