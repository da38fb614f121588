/*
 * Drives the app's sync use cases with a signed-in AppHost and checks the WorkManager states they
 * report. Each test turns status use-case flows into pollers through watch, which collects them on
 * a shared main-thread scope. It then starts syncs and polls with awaitStates until every watched
 * work list holds one finished WorkInfo. Only then does it assert SUCCEEDED. Each test cancels the
 * scope as its last step.
 */
package com.garderia.datasyncdomain

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import com.garderia.agrifarm.MainActivity
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.datasyncdomain.usecase.SyncImpl
import com.garderia.datasyncdomain.usecase.checkstatus.CheckPrivacySyncStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncDashboardStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncFieldStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncMasterDataStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncPrivacyNoticeUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncUnSyncPrivacyNoticeUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncWeatherStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherDashboardUseCaseImpl
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherUseCaseImpl
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** The six sync workers, enqueued as unique work by SyncImpl and the SyncFieldAndWeather use cases, their status read back. */
@RunWith(AndroidJUnit4::class)
class SyncTest {
    /**
     * Not a rule on its own; it runs only as the inner rule of host's chain, so the activity
     * starts after AppHost has set up the signed-in state.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * AppHost is the outer rule, so its setup runs before the activity launches and its teardown
     * runs after the activity is gone.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    /**
     * Shared by watch and the tests' launches; collected values arrive only as the main thread
     * processes them, so readers must poll rather than read once.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /** Collects [flow] on the main looper (as the app's view models do); returns its last value so far. */
    private fun <T> watch(flow: Flow<T>): () -> T? {
        // Captured by both the collecting coroutine and the returned lambda; it stays null until
        // the first emission, so callers can tell "nothing yet" from a value.
        var last: T? = null
        // The collection never ends by itself and stops only when the scope is cancelled.
        scope.launch { flow.collect { last = it } }
        return { last }
    }

    /**
     * The result is null for a null list, an empty list or more than one WorkInfo, so a state is
     * read only when exactly one work is listed; an unenqueued work gives null.
     */
    private fun List<WorkInfo>?.state() = this?.singleOrNull()?.state

    /**
     * Names are joined into the wait's label, for example "work: field, weather", with 60 passed
     * to AppHost.await as the limit.
     */
    private fun awaitStates(vararg works: Pair<String, () -> List<WorkInfo>?>) =
        AppHost.await("work: " + works.joinToString { it.first }, 60) {
            AppHost.online()
            // isFinished also holds for FAILED and CANCELLED, so the wait ends on any outcome and
            // the assertions that follow tell success apart.
            works.all { it.second().state()?.isFinished == true }
        }

    @Test
    fun syncImplWorkersEachDoTheirSyncAndReportSucceeded() {
        AppHost.online()
        // The hilt call yields the use case, and the second pair of parentheses invokes it to get
        // the status flow that watch collects.
        val master = watch(AppHost.hilt<GetSyncMasterDataStatusUseCaseImpl>()())
        val field = watch(AppHost.hilt<GetSyncFieldStatusUseCaseImpl>()())
        val weather = watch(AppHost.hilt<GetSyncWeatherStatusUseCaseImpl>()())
        val dashboard = watch(AppHost.hilt<GetSyncDashboardStatusUseCaseImpl>()())
        val privacy = watch(AppHost.hilt<GetSyncPrivacyNoticeUseCaseImpl>()())
        val unSyncPrivacy = watch(AppHost.hilt<GetSyncUnSyncPrivacyNoticeUseCaseImpl>()())
        val privacyDone = watch(AppHost.hilt<CheckPrivacySyncStatusUseCaseImpl>()())
        // the app's start enqueued the master data work
        awaitStates("master" to master)
        // Start-up work is only awaited here, never enqueued, so this fails if the app's launch
        // did not schedule exactly one master-data work.
        assertEquals(WorkInfo.State.SUCCEEDED, master().state())

        val sync = AppHost.hilt<SyncImpl>()
        sync.fieldWorker()
        sync.weatherWorker()
        sync.dashboardWorker()
        sync.privacyWorker()
        // Five states are awaited from four calls; the unsynced privacy work has no call of its
        // own here.
        awaitStates("field" to field, "weather" to weather, "dashboard" to dashboard, "privacy" to privacy, "unsync privacy" to unSyncPrivacy)
        listOf(field, weather, dashboard, privacy, unSyncPrivacy).forEach { assertEquals(WorkInfo.State.SUCCEEDED, it().state()) }
        // privacyDone is null until its flow emits, so comparing to true covers both "not yet" and
        // false.
        AppHost.await("the privacy status", 10) { privacyDone() == true }
        scope.cancel()
    }

    @Test
    fun fieldSyncIsFollowedByWeatherAndDashboardSync() {
        AppHost.online()
        val field = watch(AppHost.hilt<GetSyncFieldStatusUseCaseImpl>()())
        val weather = watch(AppHost.hilt<GetSyncWeatherStatusUseCaseImpl>()())
        val dashboard = watch(AppHost.hilt<GetSyncDashboardStatusUseCaseImpl>()())
        // Launched rather than called, so the test thread stays free to poll while the use case
        // runs.
        scope.launch { AppHost.hilt<SyncFieldAndWeatherUseCaseImpl>()() }
        awaitStates("field" to field, "weather" to weather)
        assertEquals(WorkInfo.State.SUCCEEDED, field().state())
        assertEquals(WorkInfo.State.SUCCEEDED, weather().state())
        // Null means no single dashboard WorkInfo, so the field-and-weather use case did not
        // enqueue dashboard work.
        assertEquals(null, dashboard().state())

        scope.launch { AppHost.hilt<SyncFieldAndWeatherDashboardUseCaseImpl>()() }
        // Field and weather must still each report exactly one WorkInfo after this second run, or
        // the wait cannot end.
        awaitStates("field" to field, "weather" to weather, "dashboard" to dashboard)
        listOf(field, weather, dashboard).forEach { assertEquals(WorkInfo.State.SUCCEEDED, it().state()) }
        scope.cancel()
    }

    @Test
    fun initSyncStatusAskedAgainAfterTheSyncIsStillTrue() {
        AppHost.online()
        val vm = compose.activity.agriFarmerAppViewModel
        // Reads the view model's private dataSyncUseCases by reflection to reach the same
        // init-status use case the app uses.
        val check = (vm.javaClass.getDeclaredField("dataSyncUseCases").apply { isAccessible = true }.get(vm) as DataSyncUseCases).checkInitSyncStatusUseCase
        val first = watch(check())
        scope.launch { AppHost.hilt<SyncFieldAndWeatherDashboardUseCaseImpl>()() }
        AppHost.await("the initial sync status", 60) { AppHost.online(); first() == true }

        // asked again once the sync is over (a screen made anew): the weather run seen before still counts
        val again = watch(check())
        // The wait asks only for a value, so a false result fails the assertion below instead of
        // timing out.
        AppHost.await("the status asked again", 10) { again() != null }
        assertEquals(true, again())
        scope.cancel()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only reads Backend.url, once for the class and before any rule runs.
            Backend.url
        }
    }
}
