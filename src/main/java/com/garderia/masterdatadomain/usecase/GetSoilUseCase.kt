/*
 * Calling an instance like a function returns the repository's soil list Flow unchanged, with no
 * filtering or mapping.
 */
package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.model.Soil
import com.garderia.masterdatadomain.repository.MasterDataRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetSoilUseCase @Inject constructor(
    private val repository: MasterDataRepository
) {

    /**
     * Because this is the invoke operator, callers can write getSoilUseCase() directly.
     */
    operator fun invoke(): Flow<List<Soil>> {
        return repository.getSoilList()
    }
}
