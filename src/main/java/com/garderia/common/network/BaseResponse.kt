/*
 * Generic response envelope; Moshi reads the JSON keys success, message, error_code and data into
 * status, message, errorCode and data.
 */
package com.garderia.common.network

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only errorCode also carries a Gson SerializedName.
 */
@JsonClass(generateAdapter = true)
data class BaseResponse<T>(
    @Json(name = "success") val status: Boolean,
    @Json(name = "message") val message: String?,
    @SerializedName("error_code")
    @Json(name = "error_code") val errorCode: Int,
    @Json(name = "data") val data: T,
)
