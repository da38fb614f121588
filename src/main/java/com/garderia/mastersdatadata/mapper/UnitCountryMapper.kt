/*
 * Converts between UnitCountry and UnitCountryEntity in both directions over the same eight
 * fields.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.UnitCountryEntity
import com.garderia.masterdatadomain.model.UnitCountry

/**
 * squareMeterFactor is passed through as it is; no unit conversion is done here.
 */
fun UnitCountry.toUnitCountryEntity() = UnitCountryEntity(
    id = id,
    name = name,
    countryId = countryId,
    createBy = createBy,
    createdDate = createdDate,
    squareMeterFactor = squareMeterFactor,
    updatedDate = updatedDate,
    deleted = deleted
)

/**
 * Reverses toUnitCountryEntity field for field, so a round trip gives back the same values for
 * these eight fields.
 */
fun UnitCountryEntity.toCountry() = UnitCountry(
    id = id,
    squareMeterFactor = squareMeterFactor,
    countryId = countryId,
    name = name,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
