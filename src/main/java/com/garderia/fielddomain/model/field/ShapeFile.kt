/*
 * Holds shape coordinates as three nested levels of Double lists, plus a type string.
 */
package com.garderia.fielddomain.model.field

data class ShapeFile(
    val coordinates: List<List<List<Double>>>,
    val type: String
)
