/*
 * Exposes a province's districts as a flow of domain District lists built from repository records.
 */
package com.garderia.addressdomain.usecase

import com.garderia.addressdomain.mapper.toDistrict
import com.garderia.addressdomain.model.District
import com.garderia.addressdomain.model.Province
import com.garderia.masterdatadomain.repository.MasterDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDistrictListByProvinceUseCase(private val repository: MasterDataRepository) {
    operator fun invoke(province: Province): Flow<List<District>> {
        // The repository is looked up by province name, not id, and each emitted list is remapped
        // element by element with toDistrict.
        return repository.getDistrictList(province.name).map { it.map { it.toDistrict() } }
    }
}
