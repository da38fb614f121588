/*
 * Converts Country between its database entity and its domain model. Both functions copy the same
 * thirteen fields one-to-one, including coordinates, isEnable and timezone, with no conversion.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.CountryEntity
import com.garderia.masterdatadomain.model.Country

/**
 * Values such as countryFlag and timezone are passed through as stored. Nothing is validated or
 * normalised.
 */
fun CountryEntity.toCountry(): Country {
    return Country(
        id = id,
        country = country,
        countryCode = countryCode,
        countryFullName = countryFullName,
        countryFlag = countryFlag,
        latitude = latitude,
        longitude = longitude,
        isEnable = isEnable,
        timezone = timezone,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted
    )
}

/**
 * This is the exact mirror of toCountry, so a domain-to-entity-to-domain round trip keeps every
 * field equal.
 */
fun Country.toCountryEntity(): CountryEntity {
    return CountryEntity(
        id = id,
        country = country,
        countryCode = countryCode,
        countryFullName = countryFullName,
        countryFlag = countryFlag,
        latitude = latitude,
        longitude = longitude,
        isEnable = isEnable,
        timezone = timezone,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted
    )
}
