/*
 * Reads address master rows through the DAO and returns either a resolved id or a mapped domain
 * model. The id lookup picks the most specific DAO query the given names allow. Reads by id stay a
 * live Flow whose entities are mapped to AddressMaster.
 */
package com.garderia.addressdata.repository

import com.garderia.addressdata.mapper.toAddressMaster
import com.garderia.addressdomain.repository.AddressRepository
import com.garderia.database.dao.master.AddressMasterDao
import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class AddressRepositoryImpl(
    private val addressMasterDao: AddressMasterDao,
) : AddressRepository {

    /**
     * Province must be non-empty for any query, and district and sub-district narrow it only when
     * present in that order. So province plus sub-district without district falls back to the
     * province-only query. Each query takes only its first emission, so this returns once instead
     * of observing.
     */
    override suspend fun getAddressMasterIdFromLocation(
        district: String?,
        subDistrict: String?,
        province: String?
    ): Int {
        val result: Int?
        val selectedAddressMaster: AddressMasterEntity?

        if (!subDistrict.isNullOrEmpty() && !district.isNullOrEmpty()
            && !province.isNullOrEmpty()
        ) {
            selectedAddressMaster = addressMasterDao.getAddressMasterIdFromLocation(
                district,
                subDistrict,
                province,
            ).first()
        } else if (!district.isNullOrEmpty() && !province.isNullOrEmpty()) {
            selectedAddressMaster = addressMasterDao.getAddressMasterIdFromDistrictLocation(
                district,
                province,
            ).first()
        } else if (!province.isNullOrEmpty()) {
            selectedAddressMaster = addressMasterDao.getAddressMasterIdFromProvinceLocation(
                province,
            ).first()
        } else {
            // With no province there is nothing to match on, so the not-found marker is returned
            // without querying.
            return -1
        }

        // Both a missing row and a row whose id is null give -1.
        result = selectedAddressMaster?.id ?: -1
        return result
    }

    /**
     * Emits null while no row has this id.
     */
    override fun getAddressMaster(id: Int): Flow<AddressMaster?> {
        return addressMasterDao.getAddressMasterFromId(id).map { it?.toAddressMaster() }
    }
}
