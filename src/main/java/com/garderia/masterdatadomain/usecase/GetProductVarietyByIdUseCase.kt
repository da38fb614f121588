/*
 * Passes the repository's product variety lookup by id through as an uncollected Flow.
 */
package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.repository.MasterDataRepository
import javax.inject.Inject

class GetProductVarietyByIdUseCase @Inject constructor(private val repository : MasterDataRepository){
    operator fun invoke(id: Int) = repository.getProductVariety(id)
}
