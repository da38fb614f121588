/*
 * Declares the suspend HTTP calls this module makes: posting activity answers, fetching the
 * timeline, and checking picture metadata for a field crop. Each call returns the Retrofit
 * Response wrapper, so callers check the status and unwrap the BaseResponse body themselves.
 */
package com.garderia.activitydata.remote.dto

import com.garderia.activitydata.remote.dto.request.PostAnswerRequest
import com.garderia.activitydata.remote.dto.request.PostFieldPictureValidateMetadataRequest
import com.garderia.activitydata.remote.dto.response.ActivityUserAnswerResponse
import com.garderia.activitydata.remote.dto.response.PostFieldPictureValidateMetadataResponse
import com.garderia.activitydata.remote.timeline.request.PostTimelineRequest
import com.garderia.activitydata.remote.timeline.response.PostTimelineDailyResponse
import com.garderia.activitydata.remote.timeline.response.PostTimelineMonthlyResponse
import com.garderia.common.network.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ActivityApi {

    @POST("activity/v2/farmer-role/activity/answer")
    suspend fun postAnswer(@Body request: PostAnswerRequest): Response<BaseResponse<ActivityUserAnswerResponse>>

    /**
     * Shares its URL and request type with postTimelineMonthly; the two differ only in which
     * response type the body is parsed into.
     */
    @POST("activity/v2/farmer-role/timeline")
    suspend fun postTimelineDaily(@Body request: PostTimelineRequest): Response<BaseResponse<PostTimelineDailyResponse>>

    @POST("activity/v2/farmer-role/timeline")
    suspend fun postTimelineMonthly(@Body request: PostTimelineRequest): Response<BaseResponse<PostTimelineMonthlyResponse>>

    @POST("field/v1/farmer-role/field-crop/{fieldCropId}/picture/validate-metadata")
    suspend fun postFieldPictureValidateMetadata(
        @Path("fieldCropId") fieldCropId: Int,
        @Body request: PostFieldPictureValidateMetadataRequest
    ): Response<BaseResponse<PostFieldPictureValidateMetadataResponse>>

}
