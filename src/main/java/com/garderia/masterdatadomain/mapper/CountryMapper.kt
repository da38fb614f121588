/*
 * Builds a Country from a raw record, keeping descriptive fields null when absent and giving
 * defaults only to the audit fields.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.Country

fun Map<String, Any?>.toCountry(): Country {
    // country_code arrives as a Double and is truncated to Int, so 66.0 gives 66. The enable flag
    // is read from the key isEnable, unlike the snake_case keys around it.
    return Country(
        id = (this["id"] as? Double)?.toInt(),
        country = this["country"] as? String,
        countryCode = (this["country_code"] as? Double)?.toInt(),
        countryFullName = this["country_full_name"] as? String,
        countryFlag = this["country_flag"] as? String,
        latitude = this["latitude"] as? Double,
        longitude = this["longitude"] as? Double,
        isEnable = this["isEnable"] as? Boolean,
        timezone = this["timezone"] as? String,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
}
