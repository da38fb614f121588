/*
 * Builds a UnitCountry from a loosely typed map; absent or mistyped fields stay null, while audit
 * fields default to an empty string and false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.UnitCountry

fun Map<String, Any?>.toUnitCountry() : UnitCountry {
    val id = (this["id"] as? Double)?.toInt()
    val name = this["name"] as? String
    // The factor must arrive as text and is parsed, so "10.5" gives 10.5, a Double value gives
    // null and non-numeric text throws NumberFormatException.
    val squareMeterFactor = (this["square_meter_factor"] as? String)?.toDouble()
    val countryId = (this["country_id"] as? Double)?.toInt()
    val createBy: String = this["create_by"] as? String ?: ""
    val createdDate: String = this["created_date"] as? String ?: ""
    val updatedDate: String = this["updated_date"] as? String ?: ""
    val deleted: Boolean = this["deleted"] as? Boolean ?: false

    return UnitCountry(
        id,
        name,
        squareMeterFactor,
        countryId,
        createBy,
        createdDate,
        updatedDate,
        deleted
    )
}
