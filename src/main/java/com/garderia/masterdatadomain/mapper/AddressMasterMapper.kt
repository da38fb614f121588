/*
 * Builds an AddressMaster from a raw record, using hard casts for most fields instead of the
 * defaults the other mappers use.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.AddressMaster

fun Map<String, Any?>.toAddressMaster(): AddressMaster {
    // A missing id or deleted throws, and so does a present value of the wrong type in any
    // hard-cast field. Only the two dates fall back to an empty string, and the key read is
    // subdistrict.
    return AddressMaster(
        id = (this["id"] as Double).toInt(),
        province = this["province"] as String?,
        district = this["district"] as String?,
        subDistrict = this["subdistrict"] as String?,
        postalCode = this["postal_code"] as String?,
        latitude = this["latitude"] as Double?,
        longitude = this["longitude"] as Double?,
        deleted = this["deleted"] as Boolean,
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        createdBy = this["created_by"] as? String
    )
}
