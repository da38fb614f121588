/*
 * Retrofit endpoint definitions for field and field-crop operations, each a suspend function. All
 * but the distance-sort call return a Response wrapping BaseResponse, so callers can read the HTTP
 * status and error body without an exception. The distance-sort call returns its body directly and
 * throws on a non-2xx status.
 */
package com.garderia.fielddata.remote

import com.garderia.common.network.BaseResponse
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldCropCancelReasonRequest
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldCropDeleteReasonRequest
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldCropLocalDataRequest
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldCropSortByDistanceRequest
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldRequest
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostReCropFieldDataRequest
import com.garderia.fielddata.remote.dto.fieldcrop.response.PostFieldCropCancelReasonResponse
import com.garderia.fielddata.remote.dto.fieldcrop.response.PostFieldCropDeleteReasonResponse
import com.garderia.fielddata.remote.dto.fieldcrop.response.PostFieldCropLocalDataResponse
import com.garderia.fielddata.remote.dto.fieldcrop.response.PostFieldReCropDataResponse
import com.garderia.fielddata.remote.dto.fieldcropdistance.PostFieldCropSortByDistanceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface FieldApi {

    /**
     * The leading slash makes this path absolute from the base URL's host, dropping any path
     * segment the base URL carries, unlike the relative paths below.
     */
    @POST("/v2/field-crop/sort-by-distance")
    suspend fun fetchFieldCropSortByDistance(@Body request: PostFieldCropSortByDistanceRequest): PostFieldCropSortByDistanceResponse

    /**
     * This relative path is appended to the base URL's path, and the declared list type is
     * MutableList, so the result can be edited in place.
     */
    @POST("field/v1/farmer-role/field-crop/local-data")
    suspend fun fetchUserFieldsCrop(@Body request: PostFieldCropLocalDataRequest): Response<BaseResponse<MutableList<PostFieldCropLocalDataResponse>>>

    /**
     * Shares its path and request type with postField; only the HTTP method differs, PATCH here
     * versus POST there.
     */
    @PATCH("field/v1/farmer-role/field")
    suspend fun patchField(@Body request: PostFieldRequest): Response<BaseResponse<PostFieldCropLocalDataResponse>>

    @POST("field/v1/farmer-role/field-crop/{fieldCropId}/recrop")
    suspend fun postReCrop(
        @Path("fieldCropId") fieldCropId: Int,
        @Body request: PostReCropFieldDataRequest
    ): Response<BaseResponse<PostFieldReCropDataResponse>>

    /**
     * Although the placeholder is named fieldCropId, it fills a field-level path segment, unlike
     * recrop and close, which sit under field-crop.
     */
    @POST("field/v1/farmer-role/field/{fieldCropId}/reuse")
    suspend fun postReuse(@Path("fieldCropId") fieldCropId: Int): Response<BaseResponse<PostFieldCropLocalDataResponse>>

    @POST("field/v1/farmer-role/field-crop/{fieldCropId}/close")
    suspend fun postCloseFieldCrop(@Path("fieldCropId") fieldCropId: Int): Response<BaseResponse<PostFieldCropLocalDataResponse>>

    @POST("field/v1/farmer-role/field")
    suspend fun postField(@Body request: PostFieldRequest): Response<BaseResponse<PostFieldCropLocalDataResponse>>

    /**
     * Cancel and delete both take the id in the path plus a reason body, and each answers with a
     * list rather than a single item.
     */
    @POST("field/v1/farmer-role/field/{fieldCropId}/cancel")
    suspend fun postFieldCropCancelReason(
        @Path("fieldCropId") fieldCropId: Int,
        @Body request: PostFieldCropCancelReasonRequest
    ): Response<BaseResponse<MutableList<PostFieldCropCancelReasonResponse>>>

    @POST("field/v1/farmer-role/field/{fieldCropId}/delete")
    suspend fun postFieldCropDeleteReason(
        @Path("fieldCropId") fieldCropId: Int,
        @Body request: PostFieldCropDeleteReasonRequest
    ): Response<BaseResponse<MutableList<PostFieldCropDeleteReasonResponse>>>

}
