/*
 * Holds a country's names, code, flag, coordinates and timezone as an immutable record.
 */
package com.garderia.masterdatadomain.model

/**
 * Every field defaults to null except deleted, which defaults to false.
 */
data class Country(

    val id: Int? = null,
    val country: String? = null,
    val countryCode: Int? = null,
    val countryFullName: String? = null,
    val countryFlag: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isEnable: Boolean? = null,
    val timezone: String? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
