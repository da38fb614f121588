/*
 * Forwards a personal id, which may be null, to the repository's phone number lookup and returns
 * its Result unchanged.
 */
package com.garderia.syncfarmprodomain.usecase

import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber
import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository

class GetPhoneNumberListUseCase(private val syncFarmProRepository: SyncFarmProRepository) {
    suspend operator fun invoke(personalId: String?): Result<MutableList<FarmProSyncPhoneNumber>> =
        syncFarmProRepository.getFarmProSyncPhoneNumberList(personalId)
}
