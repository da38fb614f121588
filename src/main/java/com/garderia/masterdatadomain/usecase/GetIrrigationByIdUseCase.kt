/*
 * Passes the repository's irrigation lookup by id through as an uncollected Flow, so callers see
 * every emission.
 */
package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.repository.MasterDataRepository
import javax.inject.Inject

class GetIrrigationByIdUseCase @Inject constructor(private val repository : MasterDataRepository){
    operator fun invoke(id: Int) = repository.getIrrigation(id)
}
