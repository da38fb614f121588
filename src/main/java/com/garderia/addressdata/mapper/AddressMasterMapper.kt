/*
 * Converts a stored address master row into the domain AddressMaster model by copying every field
 * across as is, apart from the id.
 */
package com.garderia.addressdata.mapper

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster

fun AddressMasterEntity.toAddressMaster(): AddressMaster {
    return AddressMaster(
        id = this.id ?: -1,
        province = this.province,
        district = this.district,
        subDistrict = this.subDistrict,
        postalCode = this.postalCode,
        latitude = this.latitude,
        longitude = this.longitude,
        deleted = this.deleted,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        createdBy = this.createdBy,
    )
}
