/*
 * Converts an AddressMaster record into address domain models. Each part reuses the master's id,
 * null names become empty strings, and null coordinates become 0.0.
 */
package com.garderia.addressdomain.mapper

import com.garderia.addressdomain.model.Address
import com.garderia.addressdomain.model.District
import com.garderia.addressdomain.model.Province
import com.garderia.addressdomain.model.SubDistrict
import com.garderia.masterdatadomain.model.AddressMaster

fun AddressMaster.toProvince(): Province = Province(id = this.id, name = this.province.orEmpty())

fun AddressMaster.toDistrict(): District = District(id = this.id, name = this.district.orEmpty())

fun AddressMaster.toSubDistrict(): SubDistrict = SubDistrict(id = this.id, name = this.subDistrict.orEmpty())

/**
 * Province, district and sub-district all carry the same master id. Language and addressString
 * keep their defaults, Thai and an empty string.
 */
fun AddressMaster.toAddress(): Address = Address(
    province = toProvince(),
    district = toDistrict(),
    subDistrict = toSubDistrict(),
    latitude = this.latitude ?: 0.0,
    longitude = this.longitude ?: 0.0,
)
