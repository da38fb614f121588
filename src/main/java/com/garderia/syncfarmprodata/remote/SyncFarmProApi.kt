/*
 * Declares the Retrofit suspend calls for syncing with the farm-pro service. They list companies,
 * page through one company's contracts, fetch one contract's info, look up phone numbers for a
 * personal id, request an OTP and submit the sync. Each call returns a Retrofit Response wrapping
 * BaseResponse, so callers can check the HTTP status before reading the payload. The sync body
 * nests an OTP code and ref code, while the OTP request and sync bodies both carry the same
 * farmer-to-company id.
 */
package com.garderia.syncfarmprodata.remote

import com.garderia.common.network.BaseResponse
import com.garderia.syncfarmprodata.remote.dto.request.FarmProOtpRequest
import com.garderia.syncfarmprodata.remote.dto.request.GetFarmProSyncPhoneNumberListRequest
import com.garderia.syncfarmprodata.remote.dto.request.SyncFarmProRequest
import com.garderia.syncfarmprodata.remote.dto.response.ContractResponse
import com.garderia.syncfarmprodata.remote.dto.response.FarmProOtpConfirmResponse
import com.garderia.syncfarmprodata.remote.dto.response.FarmProOtpResponse
import com.garderia.syncfarmprodata.remote.dto.response.FarmProSyncContractCompanyResponse
import com.garderia.syncfarmprodata.remote.dto.response.FarmProSyncContractInfoResponse
import com.garderia.syncfarmprodata.remote.dto.response.FarmProSyncPhoneNumberResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SyncFarmProApi {
    @GET("user/v1/farmer-role/farm-pro/sync/company/list")
    suspend fun getCompanyContractList(): Response<BaseResponse<List<FarmProSyncContractCompanyResponse>>>

    /**
     * companyId fills the path segment, and limit, page and last_updated_date are appended as
     * query parameters. All of them are non-null, so every parameter is always sent.
     */
    @GET("user/v1/farmer-role/farm-pro/sync/company/{companyId}/contract/list")
    suspend fun getContractListByCompanyId(
        @Path("companyId")
        companyId: Int,
        @Query("limit")
        limit: Int,
        @Query("page")
        page: Int,
        @Query("last_updated_date")
        lastUpdatedDate: String
    ): Response<BaseResponse<List<ContractResponse>>>

    @GET("user/v1/farmer-role/farm-pro/sync/contract/{contractId}/info")
    suspend fun getContractInfo(
        @Path("contractId")
        contractId: Int
    ): Response<BaseResponse<FarmProSyncContractInfoResponse>>

    /**
     * This lookup uses POST so the personal id travels in the JSON body rather than in the URL.
     */
    @POST("user/v2/farmer-role/farm-pro/sync/phone-number/list")
    suspend fun getFarmProSyncPhoneNumberList(
        @Body request: GetFarmProSyncPhoneNumberListRequest
    ): Response<BaseResponse<List<FarmProSyncPhoneNumberResponse>>>

    @POST("user/v2/farmer-role/farm-pro/sync/otp-request")
    suspend fun syncFarmProOTPRequest(
        @Body request: FarmProOtpRequest
    ): Response<BaseResponse<FarmProOtpResponse>>

    /**
     * The sync reply is typed as the OTP confirmation response, not a dedicated sync type.
     */
    @POST("user/v2/farmer-role/farm-pro/sync")
    suspend fun syncFarmPro(
        @Body request: SyncFarmProRequest
    ): Response<BaseResponse<FarmProOtpConfirmResponse>>
}
