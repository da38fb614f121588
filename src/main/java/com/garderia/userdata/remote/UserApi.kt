/*
 * Declares the Retrofit endpoints for the farmer account: the OTP request and confirm steps, login
 * and logout, registration by phone number or LINE, and reading and patching the profile. All
 * paths share the user/v1/farmer-role prefix and resolve against the base URL of the Retrofit
 * instance that creates this interface. Every method is a suspend function returning a raw
 * Response, so a non-success HTTP status comes back as a value for the caller to check rather than
 * as an exception. Logout uses Response<Void> because it carries no body.
 */
package com.garderia.userdata.remote

import com.garderia.common.network.BaseResponse
import com.garderia.userdata.remote.dto.request.LineRegisterRequest
import com.garderia.userdata.remote.dto.request.LoginRequest
import com.garderia.userdata.remote.dto.request.OtpConfirmRequest
import com.garderia.userdata.remote.dto.request.OtpRequest
import com.garderia.userdata.remote.dto.request.PatchFarmerInfoRequest
import com.garderia.userdata.remote.dto.request.PhoneRegisterRequest
import com.garderia.userdata.remote.dto.response.FarmerInfoResponse
import com.garderia.userdata.remote.dto.response.OtpConfirmResponse
import com.garderia.userdata.remote.dto.response.OtpResponse
import com.garderia.userdata.remote.dto.response.RegisterResponse
import com.garderia.userdata.remote.dto.response.TokenResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * Works with the mappers: an OtpResponse becomes a ConfirmOtp through toConfirmOtp, and that
 * becomes the otpConfirm body through toOtpConfirmRequest. Both getUserInfo and patchUserInfo
 * return FarmerInfoResponse, which toUserInfo converts, and toFarmerInfoRequest builds the patch
 * body.
 */
interface UserApi {

    /** POST /auth/otp-request — request OTP */
    @POST("user/v1/farmer-role/auth/otp-request")
    suspend fun requestOtp(
        @Body request: OtpRequest
    ): Response<BaseResponse<OtpResponse>>

    /** POST /auth/otp-confirm — verify OTP code */
    @POST("user/v1/farmer-role/auth/otp-confirm")
    suspend fun otpConfirm(
        @Body request: OtpConfirmRequest
    ): Response<BaseResponse<OtpConfirmResponse>>

    /** POST /auth/login — log in */
    @POST("user/v1/farmer-role/auth/login")
    suspend fun login(
        @Body request: LoginRequest
    ): Response<BaseResponse<TokenResponse>>

    /** POST /auth/logout — log out */
    @POST("user/v1/farmer-role/auth/logout")
    suspend fun logout(): Response<Void>

    /** POST /auth/register/phone-number — register by phone number */
    @POST("user/v1/farmer-role/auth/register/phone-number")
    suspend fun phoneRegister(
        @Body request: PhoneRegisterRequest
    ): Response<BaseResponse<RegisterResponse>>

    /** POST /auth/register/line — register via LINE */
    @POST("user/v1/farmer-role/auth/register/line")
    suspend fun lineRegister(
        @Body request: LineRegisterRequest
    ): Response<BaseResponse<RegisterResponse>>

    /** GET /info — fetch current farmer profile */
    @GET("user/v1/farmer-role/info")
    suspend fun getUserInfo(): Response<BaseResponse<FarmerInfoResponse>>

    /**
     * PATCH /info — update farmer profile.
     */
    @PATCH("user/v1/farmer-role/info")
    suspend fun patchUserInfo(
        @Body request: PatchFarmerInfoRequest
    ): Response<BaseResponse<FarmerInfoResponse>>

}
