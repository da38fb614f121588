/*
 * Retrofit interface for the two farmer-role news POST endpoints: one returns a count and the
 * other a list of news items, each wrapped in BaseResponse.
 */
package com.garderia.newsdata.remote

import com.garderia.common.network.BaseResponse
import com.garderia.newsdata.remote.dto.request.PostNewsCountRequest
import com.garderia.newsdata.remote.dto.request.PostNewsRetrieveRequest
import com.garderia.newsdata.remote.dto.response.PostNewsCountResponse
import com.garderia.newsdata.remote.dto.response.PostNewsRetrieveResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NewsApi {

    @POST("master-data/v1/farmer-role/news/list/count")
    suspend fun getNewsCount(@Body request: PostNewsCountRequest): Response<BaseResponse<PostNewsCountResponse>>

    @POST("master-data/v1/farmer-role/news/list/retrieve")
    suspend fun getNewsRetrieve(@Body request: PostNewsRetrieveRequest): Response<BaseResponse<List<PostNewsRetrieveResponse>>>

}
