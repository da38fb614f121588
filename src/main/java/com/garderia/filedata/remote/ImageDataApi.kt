/*
 * Declares the Retrofit endpoints for files. Two POST calls reserve upload storage for a batch of
 * files, one anonymous and one on the regular path. A third POST exchanges keys for download data.
 * Each call returns the raw Response around a BaseResponse list, so callers still see the HTTP
 * status.
 */
package com.garderia.filedata.remote

import com.garderia.common.network.BaseResponse
import com.garderia.filedata.remote.dto.master.request.ImageDataRequest
import com.garderia.filedata.remote.dto.master.request.ImageReserveRequest
import com.garderia.filedata.remote.dto.master.response.ImageDataResponse
import com.garderia.filedata.remote.dto.master.response.ImageReserveResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ImageDataApi {
    // 이미지 저장소 확보
    @POST("bff/v1/file/upload/anonymous")
    suspend fun reserveImageStorageAnonymous(
        @Body data: List<ImageReserveRequest>
    ): Response<BaseResponse<List<ImageReserveResponse>>>

    // 이미지 저장소 확보
    @POST("bff/v1/file/upload")
    suspend fun reserveImageStorage(
        @Body data: List<ImageReserveRequest>
    ): Response<BaseResponse<List<ImageReserveResponse>>>

    /**
     * Takes the key-only requests built by Image.toImageDataRequest and returns download entries
     * for them.
     */
    @POST("bff/v1/file/download")
    suspend fun fetchImageData(
        @Body data: List<ImageDataRequest>
    ): Response<BaseResponse<List<ImageDataResponse>>>

}
