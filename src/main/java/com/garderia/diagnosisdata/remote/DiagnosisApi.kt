/*
 * Declares the Retrofit endpoints for disease and insect diagnosis: saving a diagnosis log,
 * sending an image for processing, reading a log's details, and listing and deleting history. Five
 * of these have a twin whose path ends in /anonymous. Each is a suspend function returning
 * Response around BaseResponse with a nullable payload. An HTTP error status therefore comes back
 * as a Response rather than an exception.
 */
package com.garderia.diagnosisdata.remote

import com.garderia.common.network.BaseResponse
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request.DiagnosisHistoryAnonymousRequest
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request.PostDiagnosisHistoryRequest
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request.PostImageProcessingRequest
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiagnosisHistoryResponse
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiseaseInsectCauseResponse
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiseaseInsectDiagnosisInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiagnosisApi {
    /**
     * Both save endpoints take the same PostDiagnosisHistoryRequest and return the stored log as a
     * DiagnosisHistoryResponse.
     */
    @POST("disease-insect/v1/farmer-role/diagnosis-log")
    suspend fun postDiagnosisHistory(
        @Body request: PostDiagnosisHistoryRequest
    ): Response<BaseResponse<DiagnosisHistoryResponse?>>

    @POST("disease-insect/v1/farmer-role/diagnosis-log/anonymous")
    suspend fun postDiagnosisHistoryAnonymous(
        @Body request: PostDiagnosisHistoryRequest
    ): Response<BaseResponse<DiagnosisHistoryResponse?>>

    /**
     * Returns the cause found for the submitted image as a DiseaseInsectCauseResponse, and the
     * anonymous twin takes the same body.
     */
    @POST("disease-insect/v1/farmer-role/image-processing")
    suspend fun postDiseaseInsectImageProcessingById(
        @Body request: PostImageProcessingRequest
    ): Response<BaseResponse<DiseaseInsectCauseResponse?>>

    @POST("disease-insect/v1/farmer-role/image-processing/anonymous")
    suspend fun postDiseaseInsectImageProcessingByAnonymous(
        @Body request: PostImageProcessingRequest
    ): Response<BaseResponse<DiseaseInsectCauseResponse?>>

    @GET("disease-insect/v1/farmer-role/diagnosis-log/{id}/info")
    suspend fun getDiseaseInsectDiagnosisInfoById(
        @Path("id") id: Int
    ): Response<BaseResponse<DiseaseInsectDiagnosisInfoResponse?>>

    /**
     * Unlike the authenticated call, this one also sends languageId and currencyId as query
     * parameters next to the log id.
     */
    @GET("disease-insect/v1/farmer-role/diagnosis-log/{id}/info/anonymous")
    suspend fun getDiseaseInsectDiagnosisInfoByIdAnonymous(
        @Path("id") id: Int,
        @Query("languageId") languageId : Int,
        @Query("currencyId") currencyId : Int
    ): Response<BaseResponse<DiseaseInsectDiagnosisInfoResponse?>>

    @GET("disease-insect/v1/farmer-role/history")
    suspend fun getDiagnosisHistory(): Response<BaseResponse<List<DiagnosisHistoryResponse>?>>

    /**
     * Uses POST with a DiagnosisHistoryAnonymousRequest body, while the authenticated
     * getDiagnosisHistory sends no body at all.
     */
    @POST("disease-insect/v1/farmer-role/history/anonymous")
    suspend fun getDiagnosisHistoryAnonymous(
        @Body request : DiagnosisHistoryAnonymousRequest
    ): Response<BaseResponse<List<DiagnosisHistoryResponse>?>>

    /**
     * Deletion goes through POST on a /delete path, and the payload is typed Any?, so it has no
     * specific result shape.
     */
    @POST("disease-insect/v1/farmer-role/diagnosis-log/{id}/delete")
    suspend fun postDeleteDiagnosisHistory(
        @Path("id") id: Int
    ): Response<BaseResponse<Any?>>

    @POST("disease-insect/v1/farmer-role/diagnosis-log/{id}/delete/anonymous")
    suspend fun postDeleteDiagnosisHistoryAnonymous(
        @Path("id") id: Int
    ): Response<BaseResponse<Any?>>


    /**
     * Lists the logs for one field crop by fieldCropId, and unlike most calls here it has no
     * anonymous twin.
     */
    @GET("disease-insect/v1/farmer-role/field-crop/{fieldCropId}/diagnosis-log/history")
    suspend fun getDiagnosisLogHistory(
        @Path("fieldCropId") fieldCropId: Int
    ): Response<BaseResponse<List<DiagnosisHistoryResponse>?>>
}
