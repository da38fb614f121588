/*
 * Forwards a paged contract-list request for one company to the repository and fills in defaults
 * for any arguments the caller leaves out.
 */
package com.garderia.syncfarmprodomain.usecase

import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.syncfarmprodomain.model.Contract
import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository

class GetContractListByCompanyIdUseCase(private val syncFarmProRepository: SyncFarmProRepository) {
    /**
     * By default this asks for page 1 with 10 items. When lastUpdatedDate is omitted,
     * getCurrentServerDate runs again on each call.
     */
    suspend operator fun invoke(
        companyId: Int,
        limit: Int = 10,
        page: Int = 1,
        lastUpdatedDate: String = getCurrentServerDate()
    ): Result<List<Contract>> =
        syncFarmProRepository.getContractListByCompanyId(companyId, limit, page, lastUpdatedDate)
}
