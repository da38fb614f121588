/*
 * Drives a phone OTP screen, where the user confirms a one-time code for one of four phone modes
 * (register, confirm number, change number, FarmPro contract sync) or requests a new code. The UI
 * sends PhoneOtpEvent values to onEvent, which forwards each one to a private handler. Each
 * handler replaces PhoneOtpState through setState copies, and navigation is emitted as a one-shot
 * uiEvent that the UI acknowledges with onStateEventConsumed. loadInitialData must run first,
 * because phoneMode, phoneNumber and confirmOtp come only from it, and confirming does nothing
 * while confirmOtp is null. Countdowns are always recomputed as seconds from server countdown
 * dates.
 */
package com.garderia.userui.phoneotp

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.analytic.provide.UserProperty
import com.garderia.common.mapper.pastServerDateYesterday
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.GetCountryIdUseCase
import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.common.usecase.SaveFlagShowAuthenUseCase
import com.garderia.common.usecase.SetIsFarmProConnectUseCase
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.syncfarmprodomain.mapper.toConfirmOtp
import com.garderia.syncfarmprodomain.model.FarmProConfirmOtp
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber
import com.garderia.syncfarmprodomain.usecase.SyncFarmProUseCases
import com.garderia.userdomain.exception.ExistingPhoneNumberException
import com.garderia.userdomain.exception.IncorrectOtpException
import com.garderia.userdomain.exception.OtpRequestReachedLimitException
import com.garderia.userdomain.exception.OtpTimeoutException
import com.garderia.userdomain.model.ConfirmOtp
import com.garderia.userdomain.model.UserInfo
import com.garderia.userdomain.usecase.UserDomainUseCases
import com.garderia.userui.sharedviewmodel.model.PhoneMode
import com.garderia.userui.sharedviewmodel.model.PhoneShared
import com.garderia.userui.sharedviewmodel.model.toDisplayPhoneNumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt-injected screen model whose state is handed to BaseViewModel with the SavedStateHandle
 * under PHONE_OTP_STATE_KEY. The unconfined dispatcher is used only for the data refresh that
 * follows a successful FarmPro sync.
 */
@HiltViewModel
class PhoneOtpViewModel @Inject constructor(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val userDomainUseCases: UserDomainUseCases,
    private val saveFlagShowAuthenUseCase: SaveFlagShowAuthenUseCase,
    private val getCountryIdUseCase: GetCountryIdUseCase,
    private val dataSyncUseCases: DataSyncUseCases,
    private val syncFarmProUseCases: SyncFarmProUseCases,
    private val setIsFarmProConnectUseCase: SetIsFarmProConnectUseCase,
    private val analyticsHelper: AnalyticsHelper,
    savedStateHandle: SavedStateHandle,
    @Dispatcher(AgriFarmDispatchers.Unconfined) private val unconfinedDispatcher: CoroutineDispatcher,
) : BaseViewModel<PhoneOtpState>(
    initialState = PhoneOtpState(),
    savedStateHandle = savedStateHandle,
    stateKey = PHONE_OTP_STATE_KEY,
) {

    /**
     * Keeps the countdown date from the last reached-limit error, so onResetTime can recompute the
     * remaining time while checkOtpReachedLimit is true. handleOnOtpRequestReachedLimit replaces
     * it with a new holder rather than setting its value.
     */
    private var otpReachedLimitCountdownDate = mutableStateOf<String?>(null)

    init {
        // Falls back to country id 1 when the use case returns null. initialDataByPhoneMode also
        // writes countryId, and whichever setState runs last wins.
        viewModelScope.launch {
            setState {
                copy(
                    countryId = getCountryIdUseCase() ?: 1
                )
            }
        }
    }

    /**
     * Single entry point for UI actions. Each branch passes only the event's payload (OTP text,
     * tracker, selected number or visibility flag) on to its handler.
     */
    fun onEvent(event: PhoneOtpEvent) {
        when (event) {
            is PhoneOtpEvent.OnPhoneOtpEnter -> onPhoneOtpEnter(
                currentOtp = event.textValue,
            )

            is PhoneOtpEvent.OnConfirmClick -> onConfirmClick(event.screenTimeTracker)

            is PhoneOtpEvent.OnRequestOtpAgainClick -> onRequestOtpAgainClick()

            is PhoneOtpEvent.OnClickPhoneNumber -> onClickPhoneNumber()

            is PhoneOtpEvent.OnCountdownTimeOut -> onCountdownTimeOut()

            is PhoneOtpEvent.OnDismissOtpReachedLimitDialog -> onDismissOtpReachedLimitDialog()

            is PhoneOtpEvent.OnResetTime -> onResetTime()

            is PhoneOtpEvent.OnCloseSelectPhoneNumberDialog -> onCloseSelectPhoneNumberDialog()

            is PhoneOtpEvent.OnSelectPhoneNumber -> onSelectPhoneNumber(event.farmProSyncPhoneNumber)

            is PhoneOtpEvent.OnShowToastSuccess -> onShowToastSuccess()

            is PhoneOtpEvent.OnSetShowNormalErrorDialog -> onSetShowNormalErrorDialog(event.visible)

            is PhoneOtpEvent.OnCancelExistingPhoneErrorDialog -> onCancelExistingPhoneErrorDialog()

            is PhoneOtpEvent.OnConfirmExistingPhoneErrorDialog -> onConfirmExistingPhoneErrorDialog()
        }
    }

    /**
     * The UI calls this after handling uiEvent, so the same navigation or SetPhoneNumber event is
     * not handled again.
     */
    fun onStateEventConsumed() {
        setState {
            copy(
                uiEvent = consumed()
            )
        }
    }

    /**
     * Order matters: the mode step stores confirmOtp in state first, and the reached-limit branch
     * of the second step copies that stored confirmOtp to clear its code.
     */
    fun loadInitialData(phoneMode: PhoneMode) {
        initialDataByPhoneMode(phoneMode)
        initialDataByPhoneShared(phoneMode.phoneShared)
    }

    private fun initialDataByPhoneMode(phoneMode: PhoneMode) {
        // Starts from the raw number. SyncFarmPro keeps it unmasked here, and onSelectPhoneNumber
        // later replaces it with the selected entry's hiddenPhoneNumber.
        var maskedPhoneNumber = phoneMode.phoneShared.phoneNumber
        var selectedFarmProSyncPhoneNumber: FarmProSyncPhoneNumber? = null
        var farmProSyncPhoneNumberList = emptyList<FarmProSyncPhoneNumber>()
        when (phoneMode) {
            is PhoneMode.SyncFarmPro -> {
                selectedFarmProSyncPhoneNumber = phoneMode.selectedFarmProSyncPhoneNumber
                farmProSyncPhoneNumberList = phoneMode.farmProSyncPhoneNumberList
            }

            is PhoneMode.Register,
            is PhoneMode.ConfirmPhoneNumber,
            is PhoneMode.ChangePhoneNumber,
                -> {
                // Masks the display number with the prefix's maskHiddenPattern. The pattern is
                // empty when there is no prefix, and a null result is stored as an empty string.
                maskedPhoneNumber = userDomainUseCases.hiddenMaskUseCase(
                    number = phoneMode.phoneShared.toDisplayPhoneNumber(),
                    mask = phoneMode.phoneShared.phonePrefix?.maskHiddenPattern.orEmpty(),
                ).orEmpty()
            }
        }
        // For non-sync modes this also resets the FarmPro selection to null and the list to empty,
        // so a mode loaded earlier leaves no selection behind.
        setState {
            copy(
                phoneMode = phoneMode,
                phoneNumber = phoneMode.phoneShared.phoneNumber,
                selectedFarmProSyncPhoneNumber = selectedFarmProSyncPhoneNumber,
                farmProSyncPhoneNumberList = farmProSyncPhoneNumberList,
                countryId = phoneMode.phoneShared.countryId,
                hiddenPhoneNumber = maskedPhoneNumber,
                confirmOtp = phoneMode.phoneShared.confirmOtp,
            )
        }
    }

    private fun initialDataByPhoneShared(phoneShared: PhoneShared) {
        when (phoneShared) {
            is PhoneShared.PhoneSharedInfo -> {
                // Derives the remaining seconds from the existing confirmOtp's countdownDate (null
                // when there is no confirmOtp). The OTP input is unlocked and the reached-limit
                // countdown stays hidden.
                val countdownSecond = userDomainUseCases.calculateCountdownSecondUseCase(
                    countdownDate = phoneShared.confirmOtp?.countdownDate
                )
                setState {
                    copy(
                        time = countdownSecond,
                        disableFillOtp = false,
                        showCountdown = false
                    )
                }

            }

            is PhoneShared.PhoneSharedError -> handleOnOtpRequestReachedLimit(phoneShared.countdownDate)

            is PhoneShared.None -> { /* Do nothing */
            }
        }
    }

    /**
     * Clears any earlier inline error on each keystroke. Confirm is enabled only for exactly six
     * characters while no request limit is active: "12345" gives false and "123456" gives true,
     * but "123456" under the limit still gives false.
     */
    private fun onPhoneOtpEnter(
        currentOtp: String,
    ) {
        setState {
            copy(
                otp = currentOtp,
                otpErrorText = null,
                enabledConfirmButton = !uiState.value.checkOtpReachedLimit && currentOtp.length == 6
            )
        }
    }

    /**
     * Returns before showing loading when no OTP has been requested yet (confirmOtp is null).
     * Otherwise it shows loading, hides the limit dialog and branches by mode. The later non-null
     * assertions rely on that first check.
     */
    private fun onConfirmClick(screenTimeTracker: ScreenTimeTracker<Unit>) {
        viewModelScope.launch {
            uiState.value.confirmOtp ?: return@launch
            setState {
                copy(
                    visibleLoading = true,
                    visibleOtpReachedLimitDialog = false
                )
            }
            when (uiState.value.phoneMode) {
                is PhoneMode.Register,
                is PhoneMode.ConfirmPhoneNumber,
                is PhoneMode.ChangePhoneNumber,
                    -> {
                    val confirmOtp = uiState.value.confirmOtp!!
                    performConfirmOtpUseCase(confirmOtp, screenTimeTracker = screenTimeTracker)
                }

                is PhoneMode.SyncFarmPro -> {
                    // If no FarmPro number is selected, loading is cleared and this returns.
                    val farmerToCompanyId = uiState.value.selectedFarmProSyncPhoneNumber?.farmerToCompanyId
                        ?: run {
                            // Clears the loading set just above, because no request is started on
                            // this path.
                            setState { copy(visibleLoading = false) }
                            return@launch
                        }
                    val confirmOtp = uiState.value.confirmOtp!!
                    performSyncFarmProUseCase(confirmOtp, farmerToCompanyId)
                }
            }
        }
    }

    /**
     * Sends the typed OTP from state together with the refCode from the last request. On success,
     * Register logs in, ConfirmPhoneNumber navigates to the phone number screen, and
     * ChangePhoneNumber saves the new number on the user. Every failure goes to
     * handleOnErrorConfirmOtp.
     */
    private suspend fun performConfirmOtpUseCase(
        confirmOtp: ConfirmOtp,
        screenTimeTracker: ScreenTimeTracker<Unit>
    ) {
        userDomainUseCases.confirmOtpUseCase(
            phoneNumberWithPrefix = confirmOtp.phoneNumberWithPrefix,
            otpCode = uiState.value.otp,
            refCode = confirmOtp.refCode,
        ).onSuccess {
            when (uiState.value.phoneMode) {
                is PhoneMode.Register -> {
                    performPhoneLoginUseCase()
                }

                is PhoneMode.ConfirmPhoneNumber -> {
                    setState {
                        copy(
                            visibleLoading = false,
                            uiEvent = triggered(
                                content = PhoneOtpUiEvent.NavigateToPhoneNumber
                            )
                        )
                    }
                }

                is PhoneMode.ChangePhoneNumber -> {
                    performPatchUserInfoUseCase(
                        phoneNumberWithPrefix = confirmOtp.phoneNumberWithPrefix,
                        screenTimeTracker = screenTimeTracker
                    )
                }

                is PhoneMode.SyncFarmPro -> {/* Do nothing here, SyncFarm Pro is handle in others function */

                }
            }

        }.onFailure(::handleOnErrorConfirmOtp)
    }

    /**
     * The OTP and refCode are sent as a FarmPro confirmation for the selected company link. On
     * success the connection flag is stored and analytics are logged, then a separate
     * viewModelScope coroutine refreshes data. Loading and the success dialog change only after
     * that refresh.
     */
    private suspend fun performSyncFarmProUseCase(
        confirmOtp: ConfirmOtp,
        farmerToCompanyId: Int,
    ) {
        syncFarmProUseCases.syncFarmProUseCase(
            confirmOtp = FarmProConfirmOtp(
                otpCode = uiState.value.otp,
                refCode = confirmOtp.refCode,
            ),
            farmerToCompanyId = farmerToCompanyId,
        ).onSuccess {
            setIsFarmProConnectUseCase(isFarmProConnect = true)
            logSyncFarmProSuccess(). apply {
                // use viewModelScope to ensure the operation completes.
                viewModelScope.launch {
                    withContext(unconfinedDispatcher) {
                        // Field sync runs first. Yesterday's weather and the dashboard then sync
                        // concurrently, and awaitAll waits for both. If either throws, awaitAll
                        // rethrows and the setState below is not reached.
                        dataSyncUseCases.sync.field(isFarmProConnectSuccess = true)
                        awaitAll(
                            async { dataSyncUseCases.sync.syncWeatherByDate(pastServerDateYesterday) },
                            async { dataSyncUseCases.sync.dashboard() },
                        )

                        setState {
                            copy(
                                visibleLoading = false,
                                visibleSuccessDialog = true
                            )
                        }
                    }
                }
            }
        }.onFailure(::handleOnErrorConfirmOtp)
    }

    /**
     * Records a connect_farmer_contract event with connect_success "Y", and tags the user with
     * user_type "contract".
     */
    private fun logSyncFarmProSuccess() {
        analyticsHelper.logEvent(
            event = AnalyticsEvent(
                type = "connect_farmer_contract",
                extras = listOf(
                    AnalyticsEvent.Param(
                        key = "connect_success",
                        value = "Y"
                    )
                )
            )
        )

        analyticsHelper.setUserProperty(
            property = UserProperty(
                propertyName = "user_type",
                propertyValue = "contract",
            )
        )
    }

    /**
     * Maps a confirm or sync failure to UI. IncorrectOtpException sets an inline error and
     * disables request-again. OtpTimeoutException sets an expired error and enables request-again.
     * Any other failure shows the generic dialog with no inline text. All three clear loading and
     * recompute the change-number button.
     */
    private fun handleOnErrorConfirmOtp(failed: Throwable) {
        viewModelScope.launch {
            var showErrorDialog = false
            var errorText: UiText? = null
            var showContinueButton = false
            when (failed) {
                is IncorrectOtpException -> errorText = UiText.StringResource(R.string.error_otp_incorrect)
                is OtpTimeoutException -> {
                    errorText = UiText.StringResource(R.string.error_otp_expired)
                    showContinueButton = true
                }
                else -> showErrorDialog = true
            }

            setState {
                copy(
                    otpErrorText = errorText,
                    enabledRequestAgainButton = showContinueButton,
                    visibleNormalErrorDialog = showErrorDialog,
                    visibleLoading = false,
                    visibleChangePhoneNumberButton = checkVisibleChangePhoneNumberButton(),
                )
            }
        }
    }

    /**
     * Logs in with the countryId and phoneNumber held in state. On success it turns off the auth
     * flag and deletes locally synced user data, both before navigating to main. Any failure shows
     * the generic error dialog, which also clears loading.
     */
    private suspend fun performPhoneLoginUseCase() {
        userDomainUseCases.phoneLoginUserCase(
            countryId = uiState.value.countryId,
            phoneNumber = uiState.value.phoneNumber
        ).onSuccess {
            saveFlagShowAuthenUseCase(isShow = false)
            dataSyncUseCases.deleteUserSyncLocalDataUseCase.invoke()

            setState {
                copy(
                    uiEvent = triggered(
                        content = PhoneOtpUiEvent.NavigateToMain
                    )
                )
            }
        }.exceptionOrNull()?.let {
            onSetShowNormalErrorDialog(true)
        }
    }

    /**
     * Saves the confirmed number with the current user id. On success the saved UserInfo from the
     * lambda (which shadows the local one) is emitted as SetPhoneNumber, the change is logged and
     * the success dialog opens. ExistingPhoneNumberException gets its own analytics event and
     * dialog, and other errors show the generic dialog.
     */
    private suspend fun performPatchUserInfoUseCase(
        phoneNumberWithPrefix: String,
        screenTimeTracker: ScreenTimeTracker<Unit>
    ) {
        val userInfo = UserInfo(
            id = getUserIdUseCase(),
            phoneNumber = phoneNumberWithPrefix,
        )

        userDomainUseCases.saveUserInfoUseCase(userInfo).onSuccess { userInfo ->
            logChangePhoneNumber(screenTimeTracker)
            setState {
                copy(
                    uiEvent = triggered(PhoneOtpUiEvent.SetPhoneNumber(userInfo)),
                    visibleLoading = false,
                    visibleSuccessDialog = true
                )
            }
        }.exceptionOrNull()?.let {
            if (it is ExistingPhoneNumberException) {
                analyticsHelper.logEvent(
                    event = AnalyticsEvent("profile_change_number_error")
                )
                setState {
                    copy(
                        visibleLoading = false,
                        visibleExistingPhoneErrorDialog = true
                    )
                }
            } else {
                onSetShowNormalErrorDialog(true)
            }
        }
    }

    /**
     * The OTP input and countdown are hidden while a new OTP is requested. Success shows them
     * again through resetStateForNewOtp. If no FarmPro number is selected, loading is cleared.
     */
    private fun onRequestOtpAgainClick() {
        viewModelScope.launch {
            setState {
                copy(
                    visibleLoading = true,
                    visibleOtpReachedLimitDialog = false,
                    disableFillOtp = true,
                    showCountdown = false
                )
            }
            when (uiState.value.phoneMode) {
                is PhoneMode.Register,
                is PhoneMode.ConfirmPhoneNumber,
                is PhoneMode.ChangePhoneNumber,
                    -> performRequestOtpUseCase()

                is PhoneMode.SyncFarmPro -> {
                    val farmerToCompanyId = uiState.value.selectedFarmProSyncPhoneNumber?.farmerToCompanyId
                        ?: run {
                            // Input stays locked only if a request limit is already active. The
                            // countdown stays hidden because it was set to false above.
                            setState { copy(visibleLoading = false, disableFillOtp = checkOtpReachedLimit) }
                            return@launch
                        }
                    performSyncFarmProOTPRequestUseCase(farmerToCompanyId)
                }
            }
        }
    }

    /**
     * Requests a code for the phone and country in state. The returned ConfirmOtp replaces the old
     * one, so the next confirm uses its refCode.
     */
    private suspend fun performRequestOtpUseCase() {
        userDomainUseCases.requestOtpUseCase.invoke(
            phoneNumber = uiState.value.phoneNumber,
            countryId = uiState.value.countryId,
        ).onSuccess {
            resetStateForNewOtp(it)
        }.onFailure(::handleOnErrorOTPRequest)
    }

    /**
     * Uses the selected FarmPro entry's country and falls back to the state's countryId. The
     * FarmPro response is mapped to ConfirmOtp before the reset.
     */
    private suspend fun performSyncFarmProOTPRequestUseCase(farmerToCompanyId: Int) {
        syncFarmProUseCases.syncFarmProOTPRequestUseCase.invoke(
            farmerToCompanyId = farmerToCompanyId,
            countryId = uiState.value.selectedFarmProSyncPhoneNumber?.countryId ?: uiState.value.countryId
        ).onSuccess {
            resetStateForNewOtp(it.toConfirmOtp())
        }.onFailure(::handleOnErrorOTPRequest)
    }

    /**
     * A reached-limit error switches to limit mode. Any other error clears the typed code, the
     * stored code and the countdown date, sets time to 0 and shows the generic dialog.
     * disableFillOtp and showCountdown keep the values set in onRequestOtpAgainClick.
     */
    private fun handleOnErrorOTPRequest(t: Throwable) {
        viewModelScope.launch {
            if (t is OtpRequestReachedLimitException) {
                handleOnOtpRequestReachedLimit(
                    countdownDate = t.countdownDate
                )
            } else {
                setState {
                    copy(
                        confirmOtp = confirmOtp?.copy(otpCode = "", countdownDate = null),
                        otp = "",
                        time = 0,
                        otpErrorText = null,
                        enabledConfirmButton = false,
                        visibleLoading = false
                    )
                }
                onSetShowNormalErrorDialog(visible = true)
            }
        }
    }

    /**
     * Register navigates up so the number can be re-entered, and SyncFarmPro opens the number
     * picker. Confirm and change modes ignore the tap.
     */
    private fun onClickPhoneNumber() {
        when (uiState.value.phoneMode) {
            is PhoneMode.Register -> {
                setState {
                    copy(
                        uiEvent = triggered(PhoneOtpUiEvent.NavigateUp)
                    )
                }
            }

            is PhoneMode.SyncFarmPro -> onOpenSelectPhoneNumberDialog()

            is PhoneMode.ConfirmPhoneNumber,
            is PhoneMode.ChangePhoneNumber,
                -> { /* Do nothing */
            }
        }
    }

    /**
     * Sent by the UI when the countdown reaches zero. It enables request-again, and in SyncFarmPro
     * it shows change-number when there is more than one number.
     */
    private fun onCountdownTimeOut() {
        setState {
            copy(
                enabledRequestAgainButton = true,
                visibleChangePhoneNumberButton = checkVisibleChangePhoneNumberButton(),
            )
        }
    }

    /**
     * Applies a freshly requested OTP. It clears typed input, errors and the limit flag, and
     * unlocks input. Time is derived from the new countdownDate, and confirm and request-again
     * stay disabled until input or timeout. showCountdown is not changed here.
     */
    private fun resetStateForNewOtp(confirmOtp: ConfirmOtp) {
        val countdownSecond = userDomainUseCases.calculateCountdownSecondUseCase(
            countdownDate = confirmOtp.countdownDate
        )

        setState {
            copy(
                confirmOtp = confirmOtp,
                otp = "",
                time = countdownSecond,
                otpErrorText = null,
                enabledConfirmButton = false,
                enabledRequestAgainButton = false,
                checkOtpReachedLimit = false,
                visibleLoading = false,
                disableFillOtp = false
            )
        }
    }

    /**
     * Enters limit mode. The date is stored for onResetTime, time is set to the seconds until that
     * date, input and both buttons are locked, and the limit dialog and countdown are shown. The
     * stored code is cleared while refCode is kept.
     */
    private fun handleOnOtpRequestReachedLimit(countdownDate: String? = null) {
        otpReachedLimitCountdownDate = mutableStateOf(countdownDate)
        val countdownSecond = userDomainUseCases.calculateCountdownSecondUseCase(
            countdownDate = countdownDate,
        )
        setState {
            copy(
                confirmOtp = confirmOtp?.copy(otpCode = "", countdownDate = null),
                otp = "",
                time = countdownSecond,
                otpErrorText = null,
                enabledConfirmButton = false,
                enabledRequestAgainButton = false,
                checkOtpReachedLimit = true,
                visibleLoading = false,
                visibleOtpReachedLimitDialog = true,
                disableFillOtp = true,
                showCountdown = true,
            )
        }
    }

    private fun onDismissOtpReachedLimitDialog() {
        setState {
            copy(
                visibleOtpReachedLimitDialog = false
            )
        }
    }

    /**
     * Recomputes time from the date that matches the current mode. Normally that is confirmOtp's
     * countdownDate. With checkOtpReachedLimit true it is the saved limit date, so the limit
     * countdown restarts from the right deadline.
     */
    private fun onResetTime() {
        val countdownDate = if (uiState.value.checkOtpReachedLimit.not()) {
            uiState.value.confirmOtp?.countdownDate
        } else {
            otpReachedLimitCountdownDate.value
        }
        val countdownSecond =
            userDomainUseCases.calculateCountdownSecondUseCase(countdownDate = countdownDate)
        setState {
            copy(
                time = countdownSecond
            )
        }
    }

    private fun onOpenSelectPhoneNumberDialog() {
        setState {
            copy(
                visibleSelectPhoneNumberDialog = true
            )
        }
    }

    private fun onCloseSelectPhoneNumberDialog() {
        setState {
            copy(
                visibleSelectPhoneNumberDialog = false
            )
        }
    }

    /**
     * Stores the chosen entry and its masked number, closes the picker and hides change-number. It
     * then requests a code for that entry, and onRequestOtpAgainClick launches its own coroutine
     * to do so.
     */
    private fun onSelectPhoneNumber(farmProSyncPhoneNumber: FarmProSyncPhoneNumber) {
        viewModelScope.launch {
            setState {
                copy(
                    selectedFarmProSyncPhoneNumber = farmProSyncPhoneNumber,
                    hiddenPhoneNumber = farmProSyncPhoneNumber.hiddenPhoneNumber.orEmpty(),
                    visibleLoading = true,
                    visibleSelectPhoneNumberDialog = false,
                    visibleChangePhoneNumberButton = false
                )
            }
            onRequestOtpAgainClick()
        }
    }

    /**
     * Closing the success dialog goes to profile detail after a number change and navigates up
     * after a FarmPro sync. Other modes never open that dialog here.
     */
    private fun onShowToastSuccess() {
        when (uiState.value.phoneMode) {
            is PhoneMode.ChangePhoneNumber -> {
                setState {
                    copy(
                        visibleSuccessDialog = false,
                        uiEvent = triggered(PhoneOtpUiEvent.NavigateToProfileDetail)
                    )
                }
            }

            is PhoneMode.SyncFarmPro -> {
                setState {
                    copy(
                        visibleSuccessDialog = false,
                        uiEvent = triggered(PhoneOtpUiEvent.NavigateUp)
                    )
                }
            }

            is PhoneMode.Register,
            is PhoneMode.ConfirmPhoneNumber,
                -> { /* Do nothing */
            }
        }
    }

    /**
     * Also clears loading, so each error path that uses this needs no separate loading reset.
     */
    private fun onSetShowNormalErrorDialog(visible: Boolean) {
        setState {
            copy(visibleNormalErrorDialog = visible, visibleLoading = false)
        }
    }

    /**
     * Only SyncFarmPro with several numbers offers switching: a list of 2 gives true, and a list
     * of 1 or an empty list gives false.
     */
    private fun checkVisibleChangePhoneNumberButton(): Boolean {
        return when (uiState.value.phoneMode) {
            is PhoneMode.SyncFarmPro -> {
                uiState.value.farmProSyncPhoneNumberList.size > 1
            }

            is PhoneMode.Register,
            is PhoneMode.ConfirmPhoneNumber,
            is PhoneMode.ChangePhoneNumber,
                -> {
                false
            }
        }
    }

    private fun onCancelExistingPhoneErrorDialog(){
        setState { copy(visibleExistingPhoneErrorDialog = false) }
    }

    /**
     * Confirming the existing-number dialog closes it and navigates up. Cancelling, above, only
     * closes it.
     */
    private fun onConfirmExistingPhoneErrorDialog(){
        setState { copy(visibleExistingPhoneErrorDialog = false, uiEvent = triggered(PhoneOtpUiEvent.NavigateUp)) }
    }

    /**
     * Logs profile_change_number with time_on_task set to the tracker's current screen time in
     * whole seconds, as text.
     */
    private fun logChangePhoneNumber(screenTimeTracker: ScreenTimeTracker<Unit>) {
        analyticsHelper.logEvent(
            event = AnalyticsEvent(
                type = "profile_change_number",
                extras = listOfNotNull(
                    AnalyticsEvent.Param(
                        key = "time_on_task",
                        value = screenTimeTracker.getCurrentTimeSeconds().toString()
                    )
                )
            )
        )
    }

    companion object {
        /**
         * Key under which BaseViewModel keeps PhoneOtpState in the SavedStateHandle.
         */
        private const val PHONE_OTP_STATE_KEY = "phone_otp_state"
    }
}
