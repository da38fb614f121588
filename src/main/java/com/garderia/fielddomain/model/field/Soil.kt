/*
 * Holds a soil option; every field has a default, and the id defaults to -1.
 */
package com.garderia.fielddomain.model.field

data class Soil(
    val id: Int = -1,
    val name: String = "",
    val imageUrl: String = ""
)
