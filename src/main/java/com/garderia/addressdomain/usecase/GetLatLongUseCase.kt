/*
 * Resolves an address to its master record by the most specific id it has and emits that record as
 * a domain Address, or null.
 */
package com.garderia.addressdomain.usecase

import com.garderia.addressdomain.mapper.toAddress
import com.garderia.addressdomain.model.Address
import com.garderia.masterdatadomain.repository.MasterDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLatLongUseCase(private val repository: MasterDataRepository) {
    operator fun invoke(address: Address): Flow<Address?> {
        // The subdistrict id wins over the district id, which wins over the province id; with none
        // of them set, id 0 is queried.
        val id =
            address.subDistrict?.id
                ?: address.district?.id ?: address.province?.id ?: 0
        return repository.getAddressMasterFromId(id).map { it?.toAddress() }
    }
}
