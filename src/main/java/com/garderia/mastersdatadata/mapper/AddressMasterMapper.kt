/*
 * Converts AddressMaster between its domain model and its database entity. Both directions fill in
 * defaults where a value is missing.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster

/**
 * A null createdBy is stored as "SYSTEM". Every other field, including id, is copied unchanged.
 */
fun AddressMaster.toAddressMasterEntity(): AddressMasterEntity {
    return AddressMasterEntity(
        id = this.id,
        province = this.province,
        district = this.district,
        subDistrict = this.subDistrict,
        postalCode = this.postalCode,
        latitude = this.latitude,
        longitude = this.longitude,
        deleted = this.deleted,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        createdBy = this.createdBy ?: "SYSTEM"
    )
}

/**
 * A null entity id becomes -1 and a null createdBy becomes "SYSTEM". For example, a row with id =
 * null and createdBy = null yields AddressMaster(id = -1, createdBy = "SYSTEM"). Mapping that back
 * stores id -1, not null.
 */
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
        createdBy = this.createdBy ?: "SYSTEM"
    )
}
