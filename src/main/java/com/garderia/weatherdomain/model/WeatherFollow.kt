/*
 * Holds one followed weather location, with optional coordinates, owner and audit fields. Every
 * field has a default, so WeatherFollow() is valid and has deleted set to false.
 */
package com.garderia.weatherdomain.model

data class WeatherFollow(
        val id: Int? = null,
        val name: String? = null,
        val farmerId: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val deleted: Boolean = false,
        val addressMasterId: Int? = null,
        val createdDate: String? = null,
        val createBy: String? = null,
        val updatedDate: String? = null
)
