/*
 * Fetches master data through the repository with an empty update list and returns its Result
 * unchanged.
 */
package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.model.Master
import com.garderia.masterdatadomain.repository.MasterDataRepository

class FetchMasterData(private val repository: MasterDataRepository) {

    suspend operator fun invoke(): Result<List<Master>> {
        return repository.fetchMasterData(updateList = emptyList())
    }
}
