/*
 * Models one table in the response: its name, an optional update date, and its rows as
 * string-keyed maps.
 */
package com.garderia.mastersdatadata.remote.dto.master.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TableResponse(
    @Json(name = "table_name") val tableName: String,
    @Json(name = "updated_date") val updatedDate: String?,
    @Json(name = "data") val data: List<Map<String, Any?>>
)
