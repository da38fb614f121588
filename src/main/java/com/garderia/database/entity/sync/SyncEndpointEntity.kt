/*
 * Declares an endpoint record with id, HTTP method, path, response and update date, each optional
 * and null by default.
 */
package com.garderia.database.entity.sync

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncEndpointEntity(
    val id: Int? = null,
    val httpMethod: String? = null,
    val path: String? = null,
    val response: String? = null,
    val updateDate: String? = null
)
