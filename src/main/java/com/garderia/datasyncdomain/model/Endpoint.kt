/*
 * Describes one endpoint; every property is optional and defaults to null.
 */
package com.garderia.datasyncdomain.model

data class Endpoint(
    val id: Int? = null,
    val httpMethod: HttpMethod? = null,
    val path: Path? = null,
    val response: String? = null
)
