/*
 * Exposes the repository's company contract list call as a callable use case and passes its Result
 * through unchanged.
 */
package com.garderia.syncfarmprodomain.usecase

import com.garderia.syncfarmprodomain.model.FarmProSyncContractCompany
import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository

class GetCompanyContractListUseCase(private val syncFarmProRepository: SyncFarmProRepository) {
    suspend operator fun invoke(): Result<MutableList<FarmProSyncContractCompany>> =
        syncFarmProRepository.getCompanyContractList()
}
