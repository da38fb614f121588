/*
 * Exposes the master-data province list as a Flow, mapping each emitted list to Province models,
 * so every upstream emission yields one mapped list.
 */
package com.garderia.addressdomain.usecase

import com.garderia.addressdomain.mapper.toProvince
import com.garderia.addressdomain.model.Province
import com.garderia.masterdatadomain.repository.MasterDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetProvinceListUseCase(
    private val repository: MasterDataRepository,
) {

    operator fun invoke(): Flow<List<Province>> {
        return repository.getProvinceList().map { list -> list.map { it.toProvince() } }
    }

}
