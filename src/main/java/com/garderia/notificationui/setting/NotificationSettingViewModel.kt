/*
 * Backs a notification settings screen by turning UI events into state updates through
 * BaseViewModel's setState. It loads the grouped setting list, patches single items, and opens the
 * system notification settings. Loading and patching both check NetworkMonitor first, and when
 * offline they set a disconnected flag instead of calling the use case. Each patch stores its
 * arguments in the lastKnown fields before launching, so the retry event resends exactly the last
 * request. After a successful patch, only the touched sub-item's isActive is replaced, located by
 * its group and sub-group positions in the current list.
 */
package com.garderia.notificationui.setting

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.garderia.common.util.NetworkMonitor
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.NotificationPermissionUtil
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.notificationdomain.usecase.GetNotificationSettingUseCase
import com.garderia.notificationdomain.usecase.PatchNotificationSettingUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class NotificationSettingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val getNotificationSettingUseCase: GetNotificationSettingUseCase,
    private val patchNotificationSettingUseCase: PatchNotificationSettingUseCase,
    private val networkMonitor: NetworkMonitor,
) : BaseViewModel<NotificationSettingState>(
    initialState = NotificationSettingState(),
) {

    // Arguments of the last patch request, kept so it can be retried.
    private var lastKnownId = 0
    private var lastKnownIsActive = false
    private var lastKnownGroupIndex = 0
    private var lastKnownSubGroupIndex = 0

    /**
     * Single entry point for screen events. The reload branch sets isLoading before fetching so
     * the loading indicator covers the whole fetch, because getNotificationSetting only ever
     * clears it.
     */
    fun onEvent(event: NotificationSettingEvent) {
        when (event) {
            is NotificationSettingEvent.OnClickBack -> setState {
                copy(stateEvent = triggered(NotificationSettingUiEvent.OnNavigateUp))
            }
            is NotificationSettingEvent.OnClickAllNotification -> validateClickAllNotification(event.switchOn)
            is NotificationSettingEvent.OnNotificationDismissPermissionDialog -> onNotificationDismissPermissionDialog()
            is NotificationSettingEvent.OnClickNotificationItem -> patchNotificationSetting(
                event.isActive,
                event.id,
                event.groupIndex,
                event.subGroupIndex,
            )
            is NotificationSettingEvent.OnClickReloadNotification -> viewModelScope.launch { setState { copy(isLoading = true) }; getNotificationSetting() }
            is NotificationSettingEvent.OnDismissNormalErrorDialog -> setState { copy(isPatchFailed = false) }
            is NotificationSettingEvent.OnClickReLoadPatchNotificationItem -> patchNotificationSetting(
                lastKnownIsActive,
                lastKnownId,
                lastKnownGroupIndex,
                lastKnownSubGroupIndex,
            )
        }
    }

    /**
     * Reads the OS permission synchronously and refetches only when it differs from the stored
     * flag. For example, stored false and now true after returning from system settings triggers
     * one reload, while an unchanged permission skips the request.
     */
    fun checkGrantPermission() {
        val isNotificationGrant = NotificationPermissionUtil.checkNotificationPermissionEnabled(context)
        viewModelScope.launch {
            if (isNotificationGrant != uiState.value.isNotificationGrant) {
                setState { copy(isLoading = true) }
                getNotificationSetting()
            }
            // The new permission is stored only after any fetch finishes, so the comparison above
            // always sees the old value; the master switch simply mirrors the permission.
            setState { copy(isNotificationGrant = isNotificationGrant, isAllNotificationOn = isNotificationGrant) }
        }
    }

    /**
     * Public and suspending, so callers must run it in a coroutine. An offline check and a
     * use-case failure both end in isNetworkDisconnected = true, so the screen shows the same
     * state for either.
     */
    suspend fun getNotificationSetting() {
        val isNetworkAvailable = checkNetworkAvailable()
        if (!isNetworkAvailable) {
            setState {
                copy(
                    isLoading = false,
                    isNetworkDisconnected = true,
                )
            }
            return
        }

        getNotificationSettingUseCase().onSuccess { notificationSetting ->
            setState {
                copy(
                    notificationSettingList = notificationSetting,
                    isLoading = false,
                    isNetworkDisconnected = false,
                )
            }
        }.onFailure {
            setState {
                copy(
                    isLoading = false,
                    isNetworkDisconnected = true,
                )
            }
        }
    }

    private fun patchNotificationSetting(
        isActive: Boolean,
        id: Int,
        groupIndex: Int,
        subGroupIndex: Int,
    ) {
        // Saved before the network check, so even an attempt that stops offline can be retried
        // with the same values.
        lastKnownIsActive = isActive
        lastKnownId = id
        lastKnownGroupIndex = groupIndex
        lastKnownSubGroupIndex = subGroupIndex

        viewModelScope.launch {
            val isNetworkAvailable = checkNetworkAvailable()
            // The patch path uses its own offline flag and clears isPatchFailed, so at most one
            // patch error is shown.
            if (!isNetworkAvailable) {
                setState {
                    copy(
                        isLoading = false,
                        isPatchNetworkDisconnected = true,
                        isPatchFailed = false,
                    )
                }
                return@launch
            }

            setState {
                copy(isLoading = true)
            }
            // Keeps the loading state visible for at least 500 ms before the request starts.
            delay(500)

            patchNotificationSettingUseCase(id, isActive).onSuccess { patchNotificationSetting ->
                setState {
                    val notificationSettingList = notificationSettingList.toMutableList()
                    // The !! requires the group at groupIndex to have a non-null sub-list. The
                    // indices are applied to the list held when the response arrives. For example,
                    // groupIndex 1 and subGroupIndex 2 replace only the third item of the second
                    // group, and isActive comes from the server response, not the requested value.
                    val patchedSubGroupItems = notificationSettingList[groupIndex].notificationSettingList!!.toMutableList()
                    patchedSubGroupItems[subGroupIndex] = patchedSubGroupItems[subGroupIndex].copy(
                        isActive = patchNotificationSetting.isActive,
                    )
                    notificationSettingList[groupIndex] = notificationSettingList[groupIndex].copy(notificationSettingList = patchedSubGroupItems)
                    copy(
                        notificationSettingList = notificationSettingList,
                        isLoading = false,
                        isPatchNetworkDisconnected = false,
                        isPatchFailed = false,
                    )
                }
            }.onFailure {
                // On failure the list is left unchanged, so the item keeps its previous switch
                // value.
                setState {
                    copy(
                        isLoading = false,
                        isPatchNetworkDisconnected = false,
                        isPatchFailed = true,
                    )
                }
            }
        }
    }

    /**
     * Only the first emitted value is taken; a flow that completes without emitting counts as
     * offline.
     */
    private suspend fun checkNetworkAvailable() = networkMonitor.isOnline.firstOrNull() ?: false

    /**
     * Switching the master toggle on shows the permission dialog; switching it off goes straight
     * to the system settings screen.
     */
    private fun validateClickAllNotification(switchOn: Boolean) {
        if (switchOn) {
            setState { copy(isPermissionDialogShown = true) }
        } else {
            handleIntentToSetting()
        }
    }

    fun handleIntentToSetting() {
        ContextCompat.startActivity(
            context,
            Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                // The context is the application context, not an activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
            null,
        )
    }

    private fun onNotificationDismissPermissionDialog() {
        setState { copy(isPermissionDialogShown = false) }
    }

    /**
     * Resets stateEvent after the UI has handled it, so a one-shot event such as navigating up is
     * not handled again.
     */
    fun onStateEventConsumed() {
        setState { copy(stateEvent = consumed()) }
    }
}
