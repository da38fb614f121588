/*
 * Declares the Retrofit call that posts a refresh token and returns the raw Response, so callers
 * can check its status and error body before reading the BaseResponse of TokenResponse.
 */
package com.garderia.network.remote

import com.garderia.common.network.BaseResponse
import com.garderia.network.remote.request.RefreshTokenRequest
import com.garderia.network.remote.response.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApi {

    @POST("user/v1/farmer-role/auth/refresh-token")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<BaseResponse<TokenResponse>>
}
