/*
 * Turns WorkManager status lists for the master-data, field, weather and dashboard syncs into one
 * Boolean flow that reports whether the initial sync is done. A logged-in user gets all four
 * checks combined, while any other user is judged on master data alone. Each check keeps only
 * succeeded, running or enqueued entries, picks the one with the highest runAttemptCount, and
 * reports true only if that entry succeeded. The weather check also sets a shared flag that the
 * combined result requires.
 */
package com.garderia.datasyncdomain.usecase.checkstatus

import android.util.Log
import androidx.work.WorkInfo
import com.garderia.common.usecase.LoadFlagLoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class CheckInitSyncStatusUseCaseImpl @Inject constructor(
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase,
    private val getSyncMasterDataStatusUseCase: GetSyncMasterDataStatusUseCase,
    private val getSyncDashboardStatusUseCase: GetSyncDashboardStatusUseCase,
    private val getSyncWeatherStatusUseCase: GetSyncWeatherStatusUseCase,
    private val getSyncFieldStatusUseCase: GetSyncFieldStatusUseCase,
) : CheckInitSyncStatusUseCase {

    companion object {
        const val TAG_APP_SYNCING: String = "App Syncing"
    }

    // Set once the weather sync has been observed running; required for the combined status
    private var isCheckWeather: Boolean = false
    /**
     * The login flag is read once per call, so the branch chosen cannot change while the returned
     * flow is collected.
     */
    override fun invoke(): Flow<Boolean> {
        val isLogin = loadFlagLoginUseCase()
        if (isLogin) {
            return combine(
                checkSyncMasterStatus(),
                checkSyncFieldStatus(),
                checkSyncWeatherStatus(),
                checkSyncDashboardStatus()
            ) { isSyncedData, isSyncedField, isSyncWeather, isSyncedDashboard ->
                Log.d(
                    TAG_APP_SYNCING,
                    "Authen Async " + (isCheckWeather && isSyncedData && isSyncedField && isSyncWeather && isSyncedDashboard)
                )
                // combine emits only after each of the four flows has emitted at least once. If
                // all four report SUCCEEDED but weather was never seen RUNNING, the result is
                // still false.
                isCheckWeather && isSyncedData && isSyncedField && isSyncWeather && isSyncedDashboard
            }
        } else {
            // Without a login, only the master-data sync decides the result.
            return checkSyncMasterStatus()
        }
    }


    private fun checkSyncMasterStatus(): Flow<Boolean> {
        // Filtering drops FAILED, BLOCKED and CANCELLED entries. An empty result gives null, which
        // compares false. For example, [SUCCEEDED attempt 0, RUNNING attempt 1] picks RUNNING and
        // gives false. On a tie, the first entry with the highest count wins.
        return getSyncMasterDataStatusUseCase.invoke().map { works ->
            works.filter { item ->
                item.state == WorkInfo.State.SUCCEEDED ||
                        item.state == WorkInfo.State.RUNNING ||
                        item.state == WorkInfo.State.ENQUEUED
            }.maxByOrNull { it.runAttemptCount }.also {
                Log.d(
                    TAG_APP_SYNCING,
                    "Master Most recent WorkInfo state: ${it?.state}"
                )
            }?.state == WorkInfo.State.SUCCEEDED
        }
    }

    private fun checkSyncWeatherStatus(): Flow<Boolean> {
        return getSyncWeatherStatusUseCase.invoke().map { works ->
            works.filter { item ->
                item.state == WorkInfo.State.SUCCEEDED ||
                        item.state == WorkInfo.State.RUNNING ||
                        item.state == WorkInfo.State.ENQUEUED
            }.maxByOrNull { it.runAttemptCount }.also {
                Log.d(
                    TAG_APP_SYNCING,
                    "Weather Most recent WorkInfo state: ${it?.state}"
                )
            }?.also {
                // The flag latches: once true it is never reset, even across later invoke calls on
                // the same instance.
                if (!isCheckWeather) {
                    isCheckWeather = it.state == WorkInfo.State.RUNNING
                }
            }?.state == WorkInfo.State.SUCCEEDED
        }
    }

    /**
     * Same selection rule as the master check, applied to field work.
     */
    private fun checkSyncFieldStatus(): Flow<Boolean> {
        return getSyncFieldStatusUseCase.invoke().map { works ->
            works.filter { item ->
                item.state == WorkInfo.State.SUCCEEDED ||
                        item.state == WorkInfo.State.RUNNING ||
                        item.state == WorkInfo.State.ENQUEUED
            }.maxByOrNull { it.runAttemptCount }.also {
                Log.d(
                    TAG_APP_SYNCING,
                    "Field Most recent WorkInfo state: ${it?.state}"
                )
            }?.state == WorkInfo.State.SUCCEEDED
        }
    }

    /**
     * Same selection rule, applied to dashboard work.
     */
    private fun checkSyncDashboardStatus(): Flow<Boolean> {
        return getSyncDashboardStatusUseCase.invoke().map { works ->
            works.filter { item ->
                item.state == WorkInfo.State.SUCCEEDED ||
                        item.state == WorkInfo.State.RUNNING ||
                        item.state == WorkInfo.State.ENQUEUED
            }.maxByOrNull { it.runAttemptCount }.also {
                Log.d(
                    TAG_APP_SYNCING,
                    "Dashboard Most recent WorkInfo state: ${it?.state}"
                )
            }?.state == WorkInfo.State.SUCCEEDED
        }
    }

}
