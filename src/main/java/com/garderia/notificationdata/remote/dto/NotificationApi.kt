package com.garderia.notificationdata.remote.dto

import com.garderia.common.network.BaseResponse
import com.garderia.notificationdata.remote.dto.request.PatchNotificationSettingRequest
import com.garderia.notificationdata.remote.dto.response.GetNotificationCountResponse
import com.garderia.notificationdata.remote.dto.response.GetNotificationListResponse
import com.garderia.notificationdata.remote.dto.response.GetNotificationSettingResponse
import com.garderia.notificationdata.remote.dto.response.NotificationClickResponse
import com.garderia.notificationdata.remote.dto.response.PatchNotificationSettingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 알림 관련 API 인터페이스
 * 
 * BaseResponse<T>로 공통 응답 래핑
 */
interface NotificationApi {
    
    /**
     * 알림 목록 조회
     * 엔드포인트: notification/v1/farmer-role/notification/list
     * Response: BaseResponse<GetNotificationListResponse>
     * 
     * @param limit 페이지당 조회할 데이터 개수
     * @param page 페이지 번호
     * @param notificationGroupId 알림 그룹
     * @return 알림 목록
     */
    @GET("notification/v1/farmer-role/notification/list")
    suspend fun getNotificationList(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("notificationGroupId") notificationGroupId: Int,
        @Query("lastCreatedDate") lastCreatedDate: String?
    ): Response<BaseResponse<GetNotificationListResponse>>
    
    /**
     * 알림 개수 조회
     * 엔드포인트: notification/v1/farmer-role/notification/list/count
     * Response: BaseResponse<GetNotificationCountResponse>
     * 
     * @param groupId 알림 그룹
     * @return 알림 개수
     */
    @GET("notification/v1/farmer-role/notification/list/count")
    suspend fun getNotificationCount(
        @Query("notificationGroupId") groupId: Int
    ): Response<BaseResponse<GetNotificationCountResponse>>
    
    /**
     * 알림 읽음 처리
     * 엔드포인트: notification/v1/farmer-role/notification/{notificationLogID}/click
     * Response: BaseResponse<NotificationClickResponse>
     * 
     * @param notificationLogID 알림 고유 아이디
     * @return 읽음 처리 결과
     */
    @PATCH("notification/v1/farmer-role/notification/{notificationLogID}/click")
    suspend fun patchNotificationClick(
        @Path("notificationLogID") notificationLogID: Int
    ): Response<BaseResponse<NotificationClickResponse>>
    
    /**
     * 알림 설정 리스트 조회
     * 엔드포인트: notification/v1/farmer-role/notification/setting/list
     * Response: BaseResponse<List<GetNotificationSettingResponse>>
     * 
     * @return 알림 설정 정보 목록
     */
    @GET("notification/v1/farmer-role/notification/setting/list")
    suspend fun getNotificationSettingList(): Response<BaseResponse<List<GetNotificationSettingResponse>>>
    
    /**
     * 알림 설정 변경
     * 엔드포인트: notification/v1/farmer-role/notification/setting
     * Response: BaseResponse<PatchNotificationSettingResponse>
     * 
     * @param request 알림 설정 변경 요청
     * @return 변경된 알림 설정 정보
     */
    @PATCH("notification/v1/farmer-role/notification/setting")
    suspend fun patchNotificationSetting(
        @Body request: PatchNotificationSettingRequest
    ): Response<BaseResponse<PatchNotificationSettingResponse>>
    
    /**
     * 알림 삭제
     * DELETE notification/v1/farmer-role/notification/{notificationLogID}
     * 경로 파라미터로 알림 ID를 넘겨, 특정 알림을 삭제한다.
     */
    @DELETE("notification/v1/farmer-role/notification/{notificationLogID}")
    suspend fun deleteNotification(
        @Path("notificationLogID") notificationLogID: Int
    ): Response<Unit>
}
