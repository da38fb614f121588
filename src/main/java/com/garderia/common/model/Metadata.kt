/*
 * Holds optional coordinates, an address description and created and updated date strings.
 */
package com.garderia.common.model

data class Metadata(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val addressDescription: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
){
    /**
     * True when either coordinate is null or both are exactly 0.0; for example, (0.0, 5.0) gives
     * false.
     */
    fun checkLatLngIsNullOrEmpty():Boolean{
        return latitude == null || longitude == null || (latitude == 0.0 && longitude == 0.0)
    }
}
