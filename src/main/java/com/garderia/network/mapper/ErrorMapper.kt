/*
 * Parses a failed Retrofit response's error body as a BaseResponse with Gson, giving null when
 * parsing throws.
 */
package com.garderia.network.mapper

import com.garderia.common.network.BaseResponse
import com.google.gson.Gson
import retrofit2.Response

fun Response<*>.parseError(): BaseResponse<*>? {
    val gson = Gson()
    return try {
        gson.fromJson(errorBody()?.string(), BaseResponse::class.java)
    }catch (_:Exception){
        null
    }
}
