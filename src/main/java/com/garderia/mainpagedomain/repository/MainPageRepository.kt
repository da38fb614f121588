/*
 * Declares the main page data source: dashboard streams, a Result-wrapped QR code lookup and a
 * dashboard sync call.
 */
package com.garderia.mainpagedomain.repository

import com.garderia.mainpagedomain.model.AnswerDashBoard
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.QrCodeInfo
import kotlinx.coroutines.flow.Flow

interface MainPageRepository {
    fun getDashboardActivity(fieldId:Int): Flow<List<DashBoard>>
    fun getDashboardActivityFromActivityId(activityId : Int): Flow<List<AnswerDashBoard>>
    suspend fun getQRcode(): Result<QrCodeInfo>
    /**
     * Takes pairs of a field id and a list of int ids.
     */
    suspend fun syncDashboard(fieldIdAndLaterActivitys : List<Pair<Int, List<Int>>>): Boolean
}
