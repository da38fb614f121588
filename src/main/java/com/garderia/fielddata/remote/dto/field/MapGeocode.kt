/*
 * Pairs a place name with its list of result type labels.
 */
package com.garderia.fielddata.remote.dto.field

data class MapGeocode(
    val name: String,
    val resultType: List<String>
)
