/*
 * Implements Sync by running repository sync calls as parallel coroutines and by scheduling
 * WorkManager unique jobs. The suspend sync methods start each repository call with async, mostly
 * on the IO dispatcher, and report true only when every call returns true. The worker methods
 * first cancel any unique work under a fixed name from the companion object, then enqueue that
 * worker's request. weatherDashboard pairs a weather sync with a dashboard sync, which collects
 * per-crop activity data and passes it to the main page repository.
 */
package com.garderia.datasyncdomain.usecase

import android.content.Context
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherDashboardUseCase
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherUseCase
import com.garderia.datasyncdomain.worker.CheckUnSyncPrivacyNoticeWorker
import com.garderia.datasyncdomain.worker.DashboardActivitySyncWorker
import com.garderia.datasyncdomain.worker.FieldSyncWorker
import com.garderia.datasyncdomain.worker.MasterDataSyncWorker
import com.garderia.datasyncdomain.worker.PrivacyNoticeSyncWorker
import com.garderia.datasyncdomain.worker.WeatherSyncWorker
import com.garderia.fielddomain.repository.FieldRepository
import com.garderia.mainpagedomain.repository.MainPageRepository
import com.garderia.weatherdomain.repository.WeatherRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SyncImpl @Inject constructor(
    private val syncFieldAndWeatherUseCase: SyncFieldAndWeatherUseCase,
    private val fieldRepository: FieldRepository,
    private val weatherRepository: WeatherRepository,
    private val activityRepository: ActivityRepository,
    private val mainPageRepository: MainPageRepository,
    private val syncFieldAndWeatherDashboardUseCase: SyncFieldAndWeatherDashboardUseCase,
    @Dispatcher(AgriFarmDispatchers.Unconfined) private val unconfinedDispatcher: CoroutineDispatcher,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context
) : Sync {
    /**
     * There is only one async job here, so the result is exactly what syncField returns, and
     * awaitAll rethrows if that call fails.
     */
    override suspend fun field(isFarmProConnectSuccess: Boolean): Boolean = withContext(unconfinedDispatcher) {
        listOf(
            async(ioDispatcher) {
                fieldRepository.syncField(
                    isFarmProConnectSuccess = isFarmProConnectSuccess
                )
            }
        ).awaitAll().all { it }
    }

    override fun fieldWorker() {
        val workManager = WorkManager.getInstance(context)
        Log.d("FieldSyncData", "field worker started")
        // The named work is cancelled before enqueueing, so KEEP does not just leave an earlier
        // pending job in place. The pair acts as a restart of the field sync.
        workManager.cancelUniqueWork(FieldSyncWork)
        workManager.enqueueUniqueWork(FieldSyncWork, ExistingWorkPolicy.KEEP, FieldSyncWorker.request)
    }

    /**
     * Both weather syncs run at the same time, and both must succeed. For example, if syncWeather
     * returns true and syncWeatherFollow returns false, the result is false.
     */
    override suspend fun weather(): Boolean = withContext(unconfinedDispatcher) {
        listOf(

            async(ioDispatcher) {
                weatherRepository.syncWeather()
            },
            async(ioDispatcher) {
                weatherRepository.syncWeatherFollow()
            }
        ).awaitAll().all { it }

    }

    /**
     * This follows the same pattern as weather, but passes updateDate to the dated sync, while the
     * follow sync runs unchanged beside it.
     */
    override suspend fun syncWeatherByDate(updateDate:String): Boolean = withContext(unconfinedDispatcher) {
        val syncResult = listOf(

            async(ioDispatcher) {
                weatherRepository.syncWeatherByDate(
                    updateDate = updateDate
                )
            },

            async(ioDispatcher) {
                weatherRepository.syncWeatherFollow()
            }
        ).awaitAll().all { it }

        syncResult
    }

    /**
     * NonCancellable keeps this block running if the caller is cancelled. The second async has no
     * dispatcher of its own, so it runs on the caller's dispatcher. A null fieldCropId syncs the
     * dashboard for all fields, while 7 syncs only crop 7.
     */
    override suspend fun weatherDashboard(fieldCropId: Int?) : Boolean = withContext(NonCancellable) {
        listOf(
            async(ioDispatcher) {
                weatherRepository.syncWeather()
            },

            async {
                if (fieldCropId == null) {
                    dashboard()
                } else {
                    dashboardByFieldCropId(fieldCropId)
                }
            },
        ).awaitAll().all { it }
    }

    /**
     * This uses the same cancel-then-enqueue restart as fieldWorker, under the weather work name.
     */
    override fun weatherWorker() {
        val workManager = WorkManager.getInstance(context)
        Log.d("WeatherSyncData", "weather worker started")
        workManager.cancelUniqueWork(WeatherSyncWork)
        workManager.enqueueUniqueWork(WeatherSyncWork, ExistingWorkPolicy.KEEP, WeatherSyncWorker.request)
    }

    /**
     * The call delegates to the combined use case and returns nothing, so the caller gets no
     * success flag.
     */
    override suspend fun fieldWeather() {
        syncFieldAndWeatherUseCase()
    }

    override suspend fun fieldWeatherDashboard() {
        syncFieldAndWeatherDashboardUseCase()
    }

    /**
     * This restarts the master data worker the same way, but writes no log line.
     */
    override fun masterWorker() {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelUniqueWork(MasterDataWork)
        workManager.enqueueUniqueWork(MasterDataWork, ExistingWorkPolicy.KEEP, MasterDataSyncWorker.request)
    }


    /**
     * Only the first emission of the user field flow is read, and null ids are dropped. Fields
     * with ids 3, null and 5 give [3, 5], which means two activity lookups run one after the other
     * before a single syncDashboard call.
     */
    override suspend fun dashboard() : Boolean {

        val fieldList = fieldRepository.getAllUserField().map {
            it.mapNotNull { fieldCrop -> fieldCrop.id }
        }.first()
        // With no fields there is nothing to send, so the method counts as a success without
        // calling syncDashboard.
        if (fieldList.isEmpty()) {
            return true
        } else {
            val fieldListAsync = fieldList.map {
                    fieldCropId ->
                activityRepository.getDoActivityLater(fieldCropId)
            }
            return mainPageRepository.syncDashboard(fieldListAsync)
        }
    }

    /**
     * The single crop's activity result is wrapped in a one-element list, so syncDashboard gets
     * the same list shape as dashboard sends.
     */
    override suspend fun dashboardByFieldCropId(fieldCropId: Int): Boolean {
        val fieldListAsync = activityRepository.getDoActivityLater(fieldCropId)
         return mainPageRepository.syncDashboard(listOf(fieldListAsync))
    }

    override fun dashboardWorker() {
        val workManager = WorkManager.getInstance(context)
        Log.d("SyncDashboard", "dashboard worker started")
        workManager.cancelUniqueWork(DashboardActivityWork)
        workManager.enqueueUniqueWork(DashboardActivityWork, ExistingWorkPolicy.KEEP, DashboardActivitySyncWorker.request)
    }

    /**
     * Each name identifies one unique work chain. A worker method must use the same name for both
     * cancel and enqueue, or the restart has no effect.
     */
    companion object {
        const val FieldSyncWork = "FieldSyncWork"
        const val DashboardActivityWork = "DashboardActivityWork"
        const val WeatherSyncWork = "WeatherSyncWork"
        const val MasterDataWork = "MasterDataWork"
        const val PostUnSyncPrivacyNoticeWork = "PostUnSyncPrivacyNoticeWork"
        const val PrivacyNoticeWork = "PrivacyNoticeWork"
    }

    /**
     * Two independent unique jobs are restarted one after the other: the unsynced privacy notice
     * check, then the privacy notice sync.
     */
    override fun privacyWorker() {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelUniqueWork(PostUnSyncPrivacyNoticeWork)
        workManager.enqueueUniqueWork(PostUnSyncPrivacyNoticeWork, ExistingWorkPolicy.KEEP, CheckUnSyncPrivacyNoticeWorker.request)
        val workManager2 = WorkManager.getInstance(context)
        workManager2.cancelUniqueWork(PrivacyNoticeWork)
        workManager2.enqueueUniqueWork(PrivacyNoticeWork, ExistingWorkPolicy.KEEP, PrivacyNoticeSyncWorker.request)
    }

}
