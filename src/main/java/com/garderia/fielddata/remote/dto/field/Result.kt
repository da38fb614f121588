/*
 * Carries one geocoding result's formatted address string, named as in the JSON.
 */
package com.garderia.fielddata.remote.dto.field

data class Result(
    val formatted_address: String
)
