/*
 * Holds one unit record with its square-meter factor and country id; every field defaults, so
 * partial objects are allowed.
 */
package com.garderia.masterdatadomain.model

data class UnitCountry(
    val id: Int? = null,
    val name: String? = null,
    val squareMeterFactor: Double? = null,
    val countryId: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
