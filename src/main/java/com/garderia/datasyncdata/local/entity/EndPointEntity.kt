package com.garderia.datasyncdata.local.entity

/**
 * A stored endpoint response keyed by HTTP method and path; every field may be absent.
 */
data class EndPointEntity(
    val id: Int? = null,
    val httpMethod: String? = null,
    val path: String? = null,
    val response: String? = null
)
