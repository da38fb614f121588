/*
 * Declares the Retrofit endpoints that post a privacy notice log entry and read the latest one.
 */
package com.garderia.userdata.remote

import com.garderia.common.network.BaseResponse
import com.garderia.userdata.remote.dto.request.PrivacyNoticeRequest
import com.garderia.userdata.remote.dto.response.PrivacyNoticeResponse
import com.garderia.userdata.remote.dto.response.UnseenPrivacyNoticeResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PrivacyNoticeApi {

    /**
     * Returns the raw Retrofit Response, so the caller checks the HTTP status before unwrapping
     * BaseResponse.
     */
    @POST("user/v1/farmer-role/privacy-notice-log")
    suspend fun savePrivacyNotice(
        @Body request: PrivacyNoticeRequest
    ): Response<BaseResponse<PrivacyNoticeResponse>>

    /**
     * The path alone selects the latest entry; toPrivacyNoticeEntity converts its payload.
     */
    @GET("user/v1/farmer-role/privacy-notice-log/latest")
    suspend fun getUnseenPrivacyNotice(): Response<BaseResponse<UnseenPrivacyNoticeResponse>>
}
