/*
 * Immutable address record where every field has a default, so AddressMaster() gives id -1, null
 * location fields, empty dates and creator "SYSTEM".
 */
package com.garderia.masterdatadomain.model

data class AddressMaster(
    val id: Int = -1,
    val province: String? = null,
    val district: String? = null,
    val subDistrict: String? = null,
    val postalCode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val deleted: Boolean = false,
    val createdDate: String = "",
    val updatedDate: String = "",
    val createdBy: String? = "SYSTEM",
)
