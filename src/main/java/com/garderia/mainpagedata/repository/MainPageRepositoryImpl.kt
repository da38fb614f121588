/*
 * Syncs and serves the main-page dashboard by combining the remote main-page API with the local
 * dashboard, activity and field-crop DAOs. syncDashboard posts each field with its deferred
 * activity ids, gathers the returned timelines, and replaces the cached dashboard rows. It also
 * records per-field sync success flags. The two flow getters only read those cached rows: one
 * joins each row to its activity record, the other expands rows into answer items. getQRcode is a
 * standalone fetch run on ioDispatcher.
 */
package com.garderia.mainpagedata.repository

import com.garderia.common.domain.Preferences
import com.garderia.common.exception.ServiceErrorException
import com.garderia.common.util.suspendRunCatching
import com.garderia.database.dao.activity.ActivityDao
import com.garderia.database.dao.activity.DashboardActivityDao
import com.garderia.database.dao.field.FieldCropDao
import com.garderia.mainpagedata.mapper.toDashboard
import com.garderia.mainpagedata.mapper.toDashboardActivityEntity
import com.garderia.mainpagedata.mapper.toListAnswerDashboard
import com.garderia.mainpagedata.mapper.toActivity
import com.garderia.mainpagedata.mapper.toQrCodeInfo
import com.garderia.mainpagedata.remote.MainPageApi
import com.garderia.mainpagedata.remote.dashboard.request.PostDashboardRequest
import com.garderia.mainpagedata.remote.dashboard.response.DashBoardActivityResponse
import com.garderia.mainpagedata.remote.dashboard.response.PostDashBoardResponse
import com.garderia.mainpagedomain.model.AnswerDashBoard
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.QrCodeInfo
import com.garderia.mainpagedomain.repository.MainPageRepository
import com.garderia.network.mapper.parseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class MainPageRepositoryImpl(
    private val api: MainPageApi,
    private val preferences: Preferences,

    private val dashboardActivityDao: DashboardActivityDao,
    private val activityDao: ActivityDao,
    private val fieldCropDao: FieldCropDao,

    private val ioDispatcher: CoroutineDispatcher,
) : MainPageRepository {

    override suspend fun getQRcode(): Result<QrCodeInfo> = try {
        withContext(ioDispatcher) {
            val response = api.getQrCodeInfo()
            // 응답 성공
            if (response.isSuccessful) {
                // If the body or its data is null, the !! throws a NullPointerException, which the
                // outer catch turns into a failed Result.
                Result.success(response.body()?.data!!.toQrCodeInfo())
            } else {
                // 응답 실패
                Result.failure(Throwable(response.parseError()?.message))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }

    override suspend fun syncDashboard(
        fieldIdAndLaterActivitys: List<Pair<Int, List<Int>>>,
    ): Boolean = suspendRunCatching {
        // Kept in input order so the same field ids can be flagged false on a failed batch and
        // true after a full success.
        val fieldIds = fieldIdAndLaterActivitys.map { (fieldId, _) -> fieldId }
        val responseDashBoardList = mutableListOf<PostDashBoardResponse>()

        // Requests go out in batches of five; for example, 12 fields become three calls of 5, 5
        // and 2.
        fieldIdAndLaterActivitys.chunked(5).forEach { element ->
            val requestData = element.map { (fieldId, laterActivityList) ->
                PostDashboardRequest(fieldCropId = fieldId, notDoActivityIds = laterActivityList)
            }
            val response = api.postDashboard(
                request = requestData
            )

            // 응답 성공
            if (response.isSuccessful) {
                // A successful batch with a null body or empty data adds no timelines, and the
                // loop carries on.
                response.body()?.data?.let { data ->
                    if (data.isNotEmpty()) {
                        responseDashBoardList.addAll(data)
                    }
                }
            } else {
                // 동기화 실패
                fieldCropDao.updateIsDashboardSyncSuccessfulById(
                    fieldCropId = fieldIds,
                    isDashboardSyncSuccessful = false
                )
                // The exception ends the loop and skips every step below, so no cached dashboard
                // rows are deleted and the deferred list in preferences is kept. A missing error
                // code becomes 0.
                val errorData = response.parseError()
                throw ServiceErrorException(errorData?.message, errorData?.errorCode ?: 0)
            }
        }

        // Reached only when every batch succeeded.
        preferences.clearDoLaterActivityList()

        // With one field, only that field's rows are deleted and only the first response entry is
        // used, keyed by the requested id. Any other count, including an empty list that sends no
        // requests, calls clearDashboardActivity instead.
        if (fieldIdAndLaterActivitys.size == 1) {
            val fieldId = fieldIdAndLaterActivitys.first().first
            // 필지 하나 동기화의 경우
            // 해당 필지의 모든 대시보드 지우기
            dashboardActivityDao.deleteAllDashboardByFieldCropId(
                fieldCropId = fieldId
            )

            // 대시보드 각각 처리
            responseDashBoardList.firstOrNull()?.timeline?.filterNotNull()?.forEach { timeline ->
                processDashboardActivity(timeline, fieldId)
            }
        } else {
            // 전체 동기화 경우
            // 전체 대시보드 지우기
            dashboardActivityDao.clearDashboardActivity()
            // Here each timeline is keyed by the fieldCropId in its own response entry, not by
            // position in the request.
            responseDashBoardList.forEach { responseDashBoard ->
                val timeLines = responseDashBoard.timeline
                timeLines.filterNotNull().forEach { timeline ->
                    processDashboardActivity(
                        dashBoardActivity = timeline,
                        fieldCropId = responseDashBoard.fieldCropId
                    )
                }
            }
        }

        // 동기화 완료
        fieldCropDao.updateIsDashboardSyncSuccessfulById(
            fieldCropId = fieldIds,
            isDashboardSyncSuccessful = true
        )

    }.isSuccess

    private suspend fun processDashboardActivity(
        dashBoardActivity: DashBoardActivityResponse,
        fieldCropId: Int,
    ) {
        dashboardActivityDao.insertDashboardActivity(
            dashBoardActivity.toDashboardActivityEntity(
                fieldCropId = fieldCropId
            )
        )
    }

    /**
     * Each emission of dashboard rows looks up every row's activity by taking the first value of
     * its flow. Rows with no matching activity are dropped. A change only to the activity data
     * does not re-emit.
     */
    override fun getDashboardActivity(fieldId: Int): Flow<List<DashBoard>> =
        dashboardActivityDao.getDashboardActivityFromFieldCropId(
            fieldCropId = fieldId,
        ).map { dashboardActivityEntity ->
            dashboardActivityEntity.orEmpty().map { dashboardActivityEntity ->
                activityDao.getActivityFromId(dashboardActivityEntity.activityId).firstOrNull()
                    ?.let {
                        dashboardActivityEntity.toDashboard(it.toActivity())
                    }
            }.filterNotNull()
        }

    /**
     * A null row list yields an empty list, and each row may expand into several answer items that
     * are flattened in order.
     */
    override fun getDashboardActivityFromActivityId(activityId: Int): Flow<List<AnswerDashBoard>> =
        dashboardActivityDao.getDashboardActivityFromActivityId(activityId)
            .map { dashBoardActivityEntityList ->
                dashBoardActivityEntityList.orEmpty().flatMap {
                    it.toListAnswerDashboard()
                }
            }
}
