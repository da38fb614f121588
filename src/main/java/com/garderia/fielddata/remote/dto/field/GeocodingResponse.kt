/*
 * Wraps a geocoding reply: a list of Result entries, each one formatted address.
 */
package com.garderia.fielddata.remote.dto.field

data class GeocodingResponse(
    val results: List<Result>
)
