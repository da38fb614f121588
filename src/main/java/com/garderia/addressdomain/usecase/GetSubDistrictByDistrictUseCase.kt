/*
 * Emits the sub-districts of a province and district pair from master data, with each repository
 * list mapped to SubDistrict models.
 */
package com.garderia.addressdomain.usecase

import com.garderia.addressdomain.mapper.toSubDistrict
import com.garderia.addressdomain.model.District
import com.garderia.addressdomain.model.Province
import com.garderia.addressdomain.model.SubDistrict
import com.garderia.masterdatadomain.repository.MasterDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSubDistrictByDistrictUseCase(
    private val repository: MasterDataRepository,
) {

    operator fun invoke(province: Province, district: District): Flow<List<SubDistrict>> {
        // Only the province and district names are passed, so the lookup depends on those names.
        return repository.getSubDistrictList(
            province.name,
            district.name
        ).map { list -> list.map { it.toSubDistrict() } }
    }

}
