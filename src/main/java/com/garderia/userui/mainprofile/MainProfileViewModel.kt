/*
 * Drives the main profile screen: it fills screen state from a passed UserInfo, maps each
 * MainProfileEvent to a state change, and runs a two-step logout. Confirming logout calls the
 * logout use case and shows either a success toast or an error dialog. Hiding that toast then
 * clears Glide caches, deletes synced local data, saves the show-authen flag and triggers
 * navigation to the register flow. Navigation is sent as a triggered uiEvent inside state, so the
 * screen must call onStateEventConsumed after handling it.
 */
package com.garderia.userui.mainprofile

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.common.usecase.SaveFlagShowAuthenUseCase
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.userdomain.model.UserInfo
import com.garderia.userdomain.usecase.UserDomainUseCases
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainProfileViewModel @Inject constructor(
    private val userDomainUseCases: UserDomainUseCases,
    private val dateSyncUseCases: DataSyncUseCases,
    private val saveFlagShowAuthenUseCase: SaveFlagShowAuthenUseCase,
) : BaseViewModel<MainProfileState>(MainProfileState()) {
    var userInfo: UserInfo? = null
        private set

    fun loadInitialData(userInfo: UserInfo?) {
        // The field is assigned before the null check, so a null argument clears the stored user
        // but leaves the current screen state untouched.
        this.userInfo = userInfo
        val userInfo = userInfo ?: return
        // Missing name, birth date and phone fields become empty strings, and imageUri is reset to
        // null so only the user's imageUrl is shown.
        setState {
            copy(
                imageUrl = userInfo.imageUrl,
                imageUri = null,
                firstName = userInfo.firstname ?: "",
                lastName = userInfo.lastname ?: "",
                birthDate = userInfo.dateOfBirth ?: "",
                telNumber = userInfo.phoneNumber ?: "",
                registerChannel = userInfo.toRegisterChannel()
            )
        }
    }

    fun onEvent(event: MainProfileEvent) {
        when (event) {
            is MainProfileEvent.OnSetShowNormalErrorDialog -> onSetShowNormalErrorDialog(event.visible)
            is MainProfileEvent.ShowToastSuccess -> onShowToastSuccess()
            is MainProfileEvent.OnUserLogout -> onUserLogout(event.isShow)
            is MainProfileEvent.OnConfirmLogout -> onConfirmLogout()
            is MainProfileEvent.OnLogoutToastSuccess -> onHideLogoutSuccessToast(event.context)
            is MainProfileEvent.OnClickSeeContract -> onClickSeeContact(event.screenTimeTracker)
        }
    }

    /**
     * Loading is also hidden so a spinner does not stay on screen behind the error dialog.
     */
    private fun onSetShowNormalErrorDialog(visible: Boolean) {
        setState {
            copy(
                visibleNormalErrorDialog = visible,
                visibleLoading = false,
            )
        }
    }

    /**
     * Only sets visibleSuccessDialog to false.
     */
    private fun onShowToastSuccess() {
        setState {
            copy(
                visibleSuccessDialog = false,
            )
        }
    }

    private fun onUserLogout(isShow: Boolean) {
        setState {
            copy(
                visibleLogoutDialog = isShow,
            )
        }
    }

    private fun onConfirmLogout() {
        viewModelScope.launch {
            // The dialog closes and loading shows before the suspending logout call, so the user
            // sees progress while it runs.
            setState {
                copy(
                    visibleLogoutDialog = false,
                    visibleLoading = true,
                )
            }
            val result = userDomainUseCases.logoutUseCase()
            if (result.isSuccess) {
                setState {
                    copy(
                        visibleLoading = false,
                        visibleLogoutSuccessToast = true,
                    )
                }
            }
            // Success and failure are checked separately; each branch clears loading, so a failed
            // logout ends on the error dialog instead of the toast.
            val error = result.exceptionOrNull()
            if (error != null) {
                setState {
                    copy(
                        visibleLoading = false,
                        visibleNormalErrorDialog = true,
                    )
                }
            }
        }
    }

    private fun onHideLogoutSuccessToast(context: Context) {
        viewModelScope.launch {
            // clearGlideCache launches its own coroutine and returns at once, so cache clearing
            // runs alongside the deletion and flag save below rather than before them.
            clearGlideCache(context)
            dateSyncUseCases.deleteUserSyncLocalDataUseCase.invoke()
            saveFlagShowAuthenUseCase(true)
            // Navigation is triggered only after local sync data is deleted and the flag is saved.
            setState {
                copy(
                    visibleLogoutSuccessToast = false,
                    uiEvent = triggered(MainProfileUiEvent.OnNavigateToRegisterFlow)
                )
            }
        }
    }

    /**
     * Resets uiEvent so the same navigation is not handled again, for example after recomposition.
     */
    fun onStateEventConsumed() {
        setState {
            copy(
                uiEvent = consumed()
            )
        }
    }

    fun clearGlideCache(context: Context) {
        viewModelScope.launch {
            // Glide clears its memory cache on the main thread but its disk cache on a background
            // thread, hence the switch to Dispatchers.IO.
            Glide.get(context).clearMemory()
            withContext(Dispatchers.IO) {
                Glide.get(context).clearDiskCache()
            }
        }
    }

    private fun onClickSeeContact(screenTimeTracker: ScreenTimeTracker<Unit>) {
        // The tracker is reset before leaving the screen.
        screenTimeTracker.reset()
        setState {
            copy(
                uiEvent = triggered(MainProfileUiEvent.OnNavigateToFarmProSync)
            )
        }
    }
}
