/*
 * Holds two required string properties, property1 and property2.
 */
package com.garderia.fielddomain.model.field

data class Properties(
    val property1: String,
    val property2: String
)
