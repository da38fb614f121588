/*
 * Exposes the repository's country lookup by id as a Flow, without collecting or changing it.
 */
package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.repository.MasterDataRepository
import javax.inject.Inject

class GetCountryByIdUseCase @Inject constructor(private val repository : MasterDataRepository){
    operator fun invoke(id: Int) = repository.getCountryById(id)
}
