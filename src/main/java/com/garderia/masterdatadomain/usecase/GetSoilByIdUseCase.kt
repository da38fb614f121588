/*
 * Passes the repository's soil lookup by id through as a Flow without changing it.
 */
package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.repository.MasterDataRepository
import javax.inject.Inject

class GetSoilByIdUseCase @Inject constructor(private val repository : MasterDataRepository){
    operator fun invoke(id: Int) = repository.getSoil(id)
}
