/*
 * Declares the Retrofit endpoint that posts a MasterDataRequest body and suspends until the reply
 * is parsed into a MasterDataResponse.
 */
package com.garderia.mastersdatadata.remote

import com.garderia.mastersdatadata.remote.dto.master.request.MasterDataRequest
import com.garderia.mastersdatadata.remote.dto.master.response.MasterDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Master data API for retrofit remote datasource.
 * */
interface MasterDataApi {

    /**
     * This relative path resolves against the base URL of the Retrofit instance.
     */
    @POST("master-data/v1/farmer-role/local-data")
    suspend fun fetchMasterData(@Body data: MasterDataRequest): MasterDataResponse
}
