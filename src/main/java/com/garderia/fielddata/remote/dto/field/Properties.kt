/*
 * Holds two required string properties, property1 and property2, converted to JSON by
 * PropertiesJsonAdapter.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(
    @Json(name = "property1")
    val property1: String,
    @Json(name = "property2")
    val property2: String
)
