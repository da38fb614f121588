/*
 * Models a geometry object: its type name and integer coordinates nested three lists deep,
 * converted by GeometryJsonAdapter.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geometry(
    @Json(name = "coordinates")
    val coordinates: List<List<List<Int>>>,
    @Json(name = "type")
    val type: String
)
