/*
 * Returns the repository's phone prefix lookup for a country id as a Flow, without collecting or
 * changing it.
 */
package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.repository.MasterDataRepository
import javax.inject.Inject

class GetPhonePrefixByCountryIdUseCase @Inject constructor(private val repository : MasterDataRepository){
    operator fun invoke(countryId: Int) = repository.getPhonePrefixByCountryId(countryId)
}
