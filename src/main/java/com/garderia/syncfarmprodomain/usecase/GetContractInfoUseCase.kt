/*
 * Exposes the contract detail lookup as a callable use case, forwarding the contract id and
 * returning the repository's Result unchanged.
 */
package com.garderia.syncfarmprodomain.usecase

import com.garderia.syncfarmprodomain.model.FarmProSyncContractInfo
import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository

class GetContractInfoUseCase(private val syncFarmProRepository: SyncFarmProRepository) {
    suspend operator fun invoke(contractId: Int): Result<FarmProSyncContractInfo> =
        syncFarmProRepository.getContractInfo(contractId)
}
