/*
 * Runs app startup and holds app-wide UI state for Compose. It checks for an app update, derives
 * the user role from stored login data, starts the master-data sync worker and watches its
 * WorkInfo results to decide when to leave the splash route and which graph to open. Dialog flags,
 * role, guest card and a simulated download percentage are exposed as Compose state. A failed
 * token refresh demotes an authenticated user to guest. Notification taps that arrive before
 * initialization are parked in pushNotificationObjectLink.
 */
package com.garderia.agrifarm.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.garderia.agrifarm.navigation.TopLevelDestination
import com.garderia.agrifarm.usecase.CheckForUpdateAppUseCase
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.GenGuestUUIDUseCase
import com.garderia.common.usecase.GetTokenUseCase
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.common.usecase.LoadFlagShowAuthenGraphUseCase
import com.garderia.common.usecase.SaveFlagLoginUseCase
import com.garderia.common.usecase.SetFlagForceUpdateUseCase
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.masterdatadomain.usecase.MasterDataUseCases
import com.garderia.notificationdomain.model.onesignal.NotificationObjectLink
import com.garderia.notificationui.notificationlist.navigation.navigateToNotificationList
import com.garderia.remoteconfig.domain.model.UpdateAvailableData
import com.garderia.userdomain.model.UserRole
import com.garderia.userdomain.usecase.GetRefreshTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class AgriFarmerAppViewModel @Inject constructor(
    private val refreshTokenUseCase: GetRefreshTokenUseCase,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase,
    private val loadFlagShowAuthenGraphUseCase: LoadFlagShowAuthenGraphUseCase,
    private val masterDataUseCase: MasterDataUseCases,
    private val genGuestUUIDUseCase: GenGuestUUIDUseCase,
    private val dataSyncUseCases: DataSyncUseCases,
    private val checkForUpdateUseCase: CheckForUpdateAppUseCase,
    private val setFlagForceUpdateUseCase: SetFlagForceUpdateUseCase,
    private val saveFlagLoginUseCase: SaveFlagLoginUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val analyticsHelper: AnalyticsHelper,
    @Dispatcher(AgriFarmDispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Plain field, not Compose state; it becomes true only after a successful master-data sync,
     * and onNavigateToNotification reads it to choose between navigating now and deferring.
     */
    var isAppInitialized = false
    /**
     * Stays on the splash route until handleSuccessSyncMasterData swaps it for "authen_graph" or
     * "main_graph".
     */
    var startDestination by mutableStateOf("splash_screen_route")
        private set
    var showNormalErrorDialog by mutableStateOf(false)
        private set
    var showMasterDataErrorDialog by mutableStateOf(false)
        private set
    var isSuccessSyncData by mutableStateOf(false)
        private set
    var userRole: UserRole by mutableStateOf(UserRole.Guest)
        private set
    var showRegisterDialog by mutableStateOf(false)
        private set
    var showGuestCard by mutableStateOf(false)
        private set
    /**
     * Written from the default dispatcher by startThreadGradient, and holds values from 0 to 100.
     */
    var downloadedPercentage: MutableState<Float> = mutableStateOf(0f)
    var showErrorRefreshTokenDialog by mutableStateOf(false)
    var showUpdateDialog: UpdateAvailableData? by mutableStateOf(null)
        private set
    var pushNotificationObjectLink: NotificationObjectLink? by mutableStateOf(null)
        private set

    /**
     * Order matters: loadFlagLogin must run before the role check below, because userRole starts
     * as Guest and the privacy worker would otherwise never start here.
     */
    init {
        checkForUpdateApp()
        loadFlagLogin()
        dataSyncUseCases.sync.masterWorker()
        if (userRole == UserRole.Auth) dataSyncUseCases.sync.privacyWorker()
        checkSyncMasterEmpty()
        viewModelScope.launch {
            // On each false result while the role is Auth, the error dialog is shown and
            // onSetUserRole resets to Guest, which also clears user sync data.
            refreshTokenUseCase().collectLatest { success ->
                if (!success && userRole == UserRole.Auth) {
                    showErrorRefreshTokenDialog = true
                    onSetUserRole(UserRole.Guest)
                }
            }
        }
    }

    private fun checkForUpdateApp() {
        viewModelScope.launch {
            val updateData = checkForUpdateUseCase()
            if (updateData == null) {
                // The force-update flag mirrors whether update data came back: false for null,
                // true otherwise.
                setFlagForceUpdateUseCase(false)
            } else {
                showUpdateDialog = updateData
                setFlagForceUpdateUseCase(true)
            }
        }
    }

    /**
     * The empty list from onStart fails the filter, because any on an empty list is false. Only
     * lists holding at least one SUCCEEDED or FAILED work reach the handler, so running or
     * enqueued states are skipped; map is used only for its side effect.
     */
    private fun checkSyncMasterEmpty() {
        dataSyncUseCases
            .getSyncMasterDataStatusUseCase()
            .onStart { emit(arrayListOf()) }
            .filter { list -> list.any { it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.FAILED } }
            .map { handleSyncMasterDataStatus(it) }
            .launchIn(viewModelScope)
    }

    /**
     * A list with only FAILED entries counts as failure; it hides the refresh-token dialog so the
     * master-data error dialog is the one shown.
     */
    private suspend fun handleSyncMasterDataStatus(syncStatusList: List<WorkInfo>) {
        var isSuccess = false
        if (syncStatusList.isNotEmpty()) {
            isSuccess = syncStatusList.any { it.state == WorkInfo.State.SUCCEEDED }
        }
        if (!isSuccess) {
            showErrorRefreshTokenDialog = false
            showMasterDataErrorDialog = true
        } else {
            Log.d("App Syncing", "checkSyncMasterStatus ${syncStatusList.isNotEmpty()}")
            // When checkMasterDataUseCase returns true, the error dialog is raised, but startup
            // still continues into navigation.
            val isEmpty = masterDataUseCase.checkMasterDataUseCase()
            if (isEmpty) showNormalErrorDialog = true

            if (syncStatusList.isNotEmpty()) {
                handleSuccessSyncMasterData()
            }
        }
    }

    /**
     * Setting isSuccessSyncData first makes the progress loop jump to 100, and the 1.5 s delay
     * lets that full bar show before the start destination changes.
     */
    private suspend fun handleSuccessSyncMasterData() {
        isSuccessSyncData = true
        delay(1_500L)

        startDestination = if (loadFlagShowAuthenGraphUseCase()) {
            "authen_graph"
        } else {
            "main_graph"
        }

        isAppInitialized = true
    }

    /**
     * The loop never exits on its own and only stops when viewModelScope is cancelled, so each
     * call starts another loop.
     */
    fun startThreadGradient() {
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                var currentPercentage = 0f
                val maxRandom = 100
                val syncingSuccessPercent = 800f
                val totalMax = maxRandom * 10f

                // Simulated progress, held at a cap until the master data sync succeeds
                while (true) {
                    // Each second adds a random step of 1 to 100 out of a 1000 total. For example,
                    // steps summing to 450 show 45%. Past 800 the value holds at 80% until the
                    // sync succeeds and it is set to 100.
                    currentPercentage += (1..maxRandom).random()
                    if (isSuccessSyncData) {
                        downloadedPercentage.value = 100f
                    } else if (currentPercentage <= syncingSuccessPercent) {
                        val newCurrent = currentPercentage / totalMax * 100
                        downloadedPercentage.value = newCurrent
                    } else {
                        val newCurrent = syncingSuccessPercent / totalMax * 100
                        downloadedPercentage.value = newCurrent
                    }
                    delay(1_000)
                }
            }
        }
    }

    /**
     * A non-empty stored token saves the login flag before the flag is read, so a stored token
     * always yields the Auth role. The guest card shows exactly when not logged in.
     */
    private fun loadFlagLogin() {
        val token = getTokenUseCase()
        if (token.isNotEmpty()) saveFlagLoginUseCase()
        val flagLogin = loadFlagLoginUseCase()
        if (flagLogin) userRole = UserRole.Auth
        showGuestCard = !flagLogin
    }

    private suspend fun clearLocalData() {
        dataSyncUseCases.deleteUserSyncLocalDataUseCase.invoke()
    }

    fun onNavigateToDestination(
        topLevelDestination: TopLevelDestination,
        appState: AgriFarmerAppState
    ) {
        // Roles that a destination does not allow get a register-dialog analytics event and the
        // register dialog instead of navigation.
        if (userRole in topLevelDestination.roles) {
            appState.navigateToTopLevelDestination(topLevelDestination)
        } else {
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    type = "dialogue_register",
                    extras = listOf(AnalyticsEvent.Param("page_in", "profile"))
                )
            )
            onSetRegisterDialog(true)
        }
    }

    fun closeErrorDialog() {
        showNormalErrorDialog = false
    }

    /**
     * While offline the call does nothing, so the error dialog stays up.
     */
    fun retrySyncMasterData(isOffline: Boolean) {
        if (!isOffline) {
            showMasterDataErrorDialog = false
            dataSyncUseCases.sync.masterWorker()
        }
    }

    /**
     * The role changes only after clearLocalData finishes inside the coroutine. A guest gets a new
     * guest UUID, and an Auth user restarts the privacy worker.
     */
    fun onSetUserRole(role: UserRole) {
        viewModelScope.launch {
            clearLocalData()
            if (role == UserRole.Guest) {
                genGuestUUIDUseCase(true)
            }
            if (role == UserRole.Auth) dataSyncUseCases.sync.privacyWorker()
            userRole = role
            showGuestCard = role == UserRole.Guest
        }
    }

    fun onSetRegisterDialog(visible: Boolean) {
        showRegisterDialog = visible
    }

    fun onSetShowGuestCard(visible: Boolean) {
        showGuestCard = visible
    }

    fun onSetErrorRefreshTokenDialog(visible: Boolean) {
        showErrorRefreshTokenDialog = visible
    }

    fun onSetStartDestination(startDestination: String) {
        this.startDestination = startDestination
    }

    fun onNavigateToNotification(
        notificationObjectLink: NotificationObjectLink,
        appState: AgriFarmerAppState
    ) {
        // Reads the stored login flag rather than userRole; taps from users who are not logged in
        // are ignored.
        val isUserLogin = loadFlagLoginUseCase()
        if (isUserLogin) {
            if (isAppInitialized) {
                appState.navController.navigateToNotificationList(
                    groupId = notificationObjectLink.objectLink.notificationGroupId
                )
            } else {
                // The link is kept here to be handled after initialization;
                // onClearPushNotificationObject resets it once it is used.
                pushNotificationObjectLink = notificationObjectLink
            }
        }
    }

    fun onClearPushNotificationObject() {
        pushNotificationObjectLink = null
    }
}
