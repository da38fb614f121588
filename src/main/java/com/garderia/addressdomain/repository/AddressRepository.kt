/*
 * Looks up address master records in two ways: it streams one record by id, and it resolves an id
 * from district, sub-district and province names, returning null when none matches.
 */
package com.garderia.addressdomain.repository

import com.garderia.masterdatadomain.model.AddressMaster

import kotlinx.coroutines.flow.Flow

interface AddressRepository {
    fun getAddressMaster(id: Int) : Flow<AddressMaster?>
    suspend fun getAddressMasterIdFromLocation(
        district: String?,
        subDistrict: String?,
        province: String?
    ): Int?
}
