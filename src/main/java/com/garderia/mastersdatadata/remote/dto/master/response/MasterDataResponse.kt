/*
 * Models the top-level response: a success flag, a list of tables, and an error code defaulting to
 * zero.
 */
package com.garderia.mastersdatadata.remote.dto.master.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasterDataResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "data") val data: List<TableResponse>,
    @Json(name = "error_code") val errorCode: Int = 0
)
