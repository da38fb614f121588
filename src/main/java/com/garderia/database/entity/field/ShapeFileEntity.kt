/*
 * Holds a shape's type string and its coordinates nested three lists deep for JSON mapping.
 */
package com.garderia.database.entity.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShapeFileEntity(

    @Json(name = "coordinates")
    val coordinates : List<List<List<Double>>>,

    @Json(name = "type")
    val type : String
)
