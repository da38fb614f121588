/*
 * Holds one JSON feature object with its geometry, properties and type, all required and non-null.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shapefile(
    @Json(name = "geometry")
    val geometry: Geometry,
    @Json(name = "properties")
    val properties: Properties,
    @Json(name = "type")
    val type: String
)
