/*
 * Holds a GeoJSON geometry read from JSON: a type string plus coordinates nested three lists deep.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoJson(
    @Json(name = "coordinates")
    val coordinates: List<List<List<Double>>>,
    @Json(name = "type")
    val type: String
)
