/*
 * Drives the screen that links the signed-in user to FarmPro contract data, either by showing
 * their companies' contracts or by looking them up from a personal ID and requesting a phone OTP.
 * loadInitialData starts the flow: it loads the country's phone prefix and the connection status,
 * then either fetches the company list or just clears the loading flag. All UI actions enter
 * through onEvent, and each handler updates the single state object through setState copies, often
 * from a viewModelScope coroutine. Navigation is sent as a one-shot uiEvent that the screen clears
 * with onStateEventConsumed. Screen views, contract selection time and lookup failures are
 * reported to analytics along the way.
 */
package com.garderia.syncfarmproui.farmprosync

import android.content.Context
import android.util.Log

import androidx.lifecycle.viewModelScope

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.logScreenView
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.FilterOutDigitsUseCase
import com.garderia.common.usecase.GetIsFarmProConnectUseCase
import com.garderia.common.usecase.MaskedTextUseCase
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.masterdatadomain.usecase.MasterDataUseCases
import com.garderia.syncfarmprodomain.mapper.toConfirmOtp
import com.garderia.syncfarmprodomain.model.Contract
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber
import com.garderia.syncfarmprodomain.usecase.SyncFarmProUseCases
import com.garderia.userdomain.exception.DataNotFoundException
import com.garderia.userdomain.exception.ExistingPersonalIdException
import com.garderia.userdomain.exception.IncorrectPhoneNumberException
import com.garderia.userdomain.exception.OtpRequestReachedLimitException
import com.garderia.userdomain.model.ConfirmOtp
import com.garderia.userdomain.model.UserInfo
import com.garderia.userui.sharedviewmodel.model.PhoneMode
import com.garderia.userui.sharedviewmodel.model.PhoneShared

import com.bumptech.glide.Glide

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * The initial state already holds both personal ID mask patterns, so typing can be masked before
 * loadInitialData has run or finished.
 */
@HiltViewModel
class FarmProSyncViewModel @Inject constructor(
    private val masterDataUseCases: MasterDataUseCases,
    private val syncFarmProUseCases: SyncFarmProUseCases,
    private val filterOutDigits: FilterOutDigitsUseCase,
    private val maskedText: MaskedTextUseCase,
    private val getIsFarmProConnectUseCase: GetIsFarmProConnectUseCase,
    private val analyticsHelper: AnalyticsHelper,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<FarmProSyncState>(
    FarmProSyncState(
        personalIdMaskPattern = MASK_PERSONAL_ID_PATTERN,
        personalIdHiddenMaskPattern = HIDDEN_MASK_PERSONAL_ID_PATTERN
    )
) {

    /**
     * Set only by loadInitialData. afterInitialized reads it for the country and
     * handleStateAfterApiCallback reads it for the name and image; when it is null, those fall
     * back to country 1, empty strings and a null image.
     */
    var userInfo: UserInfo? = null
        private set

    companion object {
        /**
         * The pattern has 1+4+5+2+1 = 13 '#' slots, which matches PERSONAL_ID_LENGTH. The hidden
         * pattern shows the first five slots as X and keeps the last eight as '#'.
         */
        const val MASK_PERSONAL_ID_PATTERN = "#-####-#####-##-#"
        const val HIDDEN_MASK_PERSONAL_ID_PATTERN = "X-XXXX-#####-##-#"
        const val PERSONAL_ID_LENGTH = 13
    }

    /**
     * The fetch runs only while companyList is empty, so returning to the screen after a
     * successful load does not fetch again. An empty result or a failed fetch leaves the list
     * empty, so the next call fetches again. The screen view is logged on every call.
     */
    fun loadInitialData(
        userInfo: UserInfo?,
        screenTimeTracker: ScreenTimeTracker<Unit>
    ) {
        this.userInfo = userInfo
        viewModelScope.launch {
            // afterInitialized is suspending and finishes before logGa runs, so logGa sees its
            // dialog flag. The company list itself loads in a separate coroutine and may still be
            // pending at that point.
            if (uiState.value.companyList.isEmpty()) {
                setState {
                    copy(visibleLoadingCompanyList = true)
                }
                afterInitialized()
            }
            logGa(screenTimeTracker)
        }
    }

    private suspend fun afterInitialized() {
        // Falls back to country 1 when there is no user or the user has no country.
        val countryId =
            userInfo?.countryId?.toInt() ?: 1
        // first() suspends until the prefix flow emits once and then stops collecting.
        val prefixWithCountryCode =
            masterDataUseCases.getPhonePrefixByCountryIdUseCase.invoke(countryId)
                .first()
        val isConnected = getIsFarmProConnectUseCase()
        // When connected, visibleLoadingCompanyList stays true until getCompanyContractList
        // completes. When not connected, it is cleared right away because nothing else will clear
        // it.
        if (isConnected) {
            setState {
                copy(visibleSelectPhoneNumberDialog = false)
            }
            //get contract list if connected
            getCompanyContractList()
        } else {
            setState {
                copy(visibleLoadingCompanyList = false)
            }
        }
        // dropDigit is displayDigit minus digit. For example, displayDigit 10 and digit 9 give 1.
        // A null prefix gives empty patterns and 0 for both digit and dropDigit.
        setState {
            copy(
                phoneNumberMaskPattern = prefixWithCountryCode?.maskPattern.orEmpty(),
                phoneNumberHiddenMaskPattern = prefixWithCountryCode?.maskHiddenPattern.orEmpty(),
                digit = prefixWithCountryCode?.digit ?: 0,
                dropDigit = (prefixWithCountryCode?.displayDigit
                    ?: 0) - (prefixWithCountryCode?.digit ?: 0),
                isFarmProConnect = isConnected,
                countryId = countryId
            )
        }
        Log.d("ProfileViewModel", "init1: ${uiState.value}")
        // Runs after the prefix update, so name and image are filled in even when the contract
        // fetch is still running.
        handleStateAfterApiCallback()
    }


    /**
     * The checks run in order: an open phone dialog wins first, then the connection status.
     * Connection is queried again here rather than read from state. In the connected case the
     * tracker is reset, so timing for the contract list starts at this view.
     */
    private fun logGa(screenTimeTracker: ScreenTimeTracker<Unit>) {
        val isConnected = getIsFarmProConnectUseCase()
        when {
            uiState.value.visibleSelectPhoneNumberDialog -> analyticsHelper.logScreenView(
                screenName = "contract_select_phone"
            )

            isConnected -> {
                // log view contract information list screen
                screenTimeTracker.reset()
                analyticsHelper.logScreenView(
                    screenName = "contract_synced"
                )
            }

            else -> {
                // log contract sync screen
                analyticsHelper.logScreenView(
                    screenName = "contract_not_sync"
                )
            }
        }
    }

    private fun handleStateAfterApiCallback() {
        setState {
            copy(
                firstName = userInfo?.firstname ?: "",
                lastName = userInfo?.lastname ?: "",
                imageUrl = userInfo?.imageUrl
            )
        }
    }

    /**
     * Single entry point for UI actions; each event maps to exactly one handler.
     */
    fun onEvent(event: FarmProSyncEvent) {
        when (event) {
            is FarmProSyncEvent.OnPersonalIdEnter -> handlePersonalIdEnter(event.personalId)
            is FarmProSyncEvent.ShowToastSuccess -> onShowToastSuccess()
            is FarmProSyncEvent.OnClickValidatePersonalId -> onClickValidatePersonalId()
            is FarmProSyncEvent.OnShowContractListBottomSheet -> handleCompanySelected(event)
            is FarmProSyncEvent.OnDismissContractListBottomSheet -> handleDismissContractListBottomSheet()
            is FarmProSyncEvent.OnSelectedContractInto -> handleOpenContractInfo(
                event,
                event.screenTimeTrackerViewContract,
                event.screenTimeTrackerViewContract
            )

            is FarmProSyncEvent.OnSelectPhoneNumber -> handleOnSelectPhoneNumber(event.farmProSyncPhoneNumber)
            is FarmProSyncEvent.OnDismissSelectPhoneNumberDialog -> handleOnDismissSelectPhoneNumberDialog()
            is FarmProSyncEvent.OnDismissNotFoundFarmerInfoDialog -> handleOnDismissNotFoundFarmerInfoDialog()
            is FarmProSyncEvent.OnSetShowNormalErrorDialog -> onSetShowNormalErrorDialog(event.visible)
            is FarmProSyncEvent.OnLoadContractList -> handleLoadContractList(event)
            is FarmProSyncEvent.OnClickBack -> handleOnClickBack(event.screenTimeTracker)
        }
    }

    /**
     * Each keystroke strips the mask dashes, keeps the filtered digits, clears any error text, and
     * then stores the value re-masked. For example, typed "1-23" becomes "123" before masking.
     */
    private fun handlePersonalIdEnter(personalId: String) {
        val filteredPersonalId = personalId.filter { it != '-' }
        val filterOutDigits = filterOutDigits(filteredPersonalId)
        setState { copy(personalId = filterOutDigits, personalIdErrorText = null) }
        convertPersonalIdToMask(filterOutDigits)
        Log.d("Profile", "personalId : ${uiState.value.personalId}")
    }

    /**
     * The masked value overwrites the raw digits that the previous step stored, so state always
     * holds the masked form. Validation strips the dashes again through personalIdFilterOutDash.
     */
    private fun convertPersonalIdToMask(personalId: String) {
        val personalIdFilterOutDash = personalId.filter { it != '-' }
        val maskPersonalId =
            maskedText(personalIdFilterOutDash, uiState.value.personalIdMaskPattern)
        setState { copy(personalId = maskPersonalId) }
    }

    /**
     * Only an ID shorter than 13 digits is rejected here; in that case the format error is shown
     * and no request is made.
     */
    private fun onClickValidatePersonalId() {
        viewModelScope.launch {
            if (uiState.value.personalIdFilterOutDash().length < PERSONAL_ID_LENGTH) {
                setState {
                    copy(
                        personalIdErrorText = UiText.StringResource(R.string.profile_error_personal_id_format)
                    )
                }
                return@launch
            }

            // The loading flag stays on while the phone numbers are fetched.
            setState { copy(personalIdErrorText = null, visibleLoading = true) }
            val result = syncFarmProUseCases.getPhoneNumberListUseCase
                .invoke(uiState.value.personalIdFilterOutDash())

            result.onSuccess { phoneNumberList ->
                when {
                    // The loading flag is not cleared here because handleOnSelectPhoneNumber takes
                    // over and clears it when it finishes.
                    phoneNumberList.size == 1 -> {
                        setState { copy(farmProSyncPhoneNumberList = phoneNumberList) }

                        // Auto request OTP using the only one available phone number
                        handleOnSelectPhoneNumber(phoneNumberList.first())
                    }

                    // With several numbers the user must choose one, so the loading flag is
                    // cleared, the picker opens and its screen view is logged here.
                    // loadInitialData's logGa does not cover this case.
                    phoneNumberList.size > 1 -> {
                        setState {
                            copy(
                                visibleLoading = false,
                                farmProSyncPhoneNumberList = phoneNumberList,
                                visibleSelectPhoneNumberDialog = true
                            )
                        }
                        analyticsHelper.logScreenView(
                            screenName = "contract_select_phone"
                        )
                    }

                    else -> {
                        // An empty list only clears the loading flag; no dialog or error is shown.
                        setState { copy(visibleLoading = false) }
                    }
                }
            }

            // Each failure shows exactly one result: DataNotFoundException opens the not-found
            // dialog and logs analytics, ExistingPersonalIdException sets the field error text,
            // and anything else opens the generic error dialog. The final setState writes
            // errorMsg, which is null outside the existing-ID case, so any earlier error text is
            // cleared.
            result.onFailure {
                var showDataNotFound = false
                var showNetworkError = false
                var errorMsg: UiText? = null
                when (it) {
                    is DataNotFoundException -> {
                        showDataNotFound = true
                        logSyncFarmProDataNotFound()
                    }

                    is ExistingPersonalIdException -> {
                        setState { copy(personalIdErrorText = UiText.StringResource(R.string.profile_error_personal_id_existing_data)) }
                        errorMsg = UiText.StringResource(R.string.profile_error_personal_id_existing_data)
                    }

                    else -> {
                        showNetworkError = true
                    }
                }
                setState {
                    copy(
                        personalIdErrorText = errorMsg,
                        visibleNormalErrorDialog = showNetworkError,
                        visibleNotFoundFarmerInfoDialog = showDataNotFound,
                        visibleLoading = false
                    )
                }
            }
        }
    }

    /**
     * Also clears visibleLoading, so the handlers below use it to leave a loading state with an
     * error.
     */
    private fun onSetShowNormalErrorDialog(visible: Boolean) {
        setState { copy(visibleNormalErrorDialog = visible, visibleLoading = false) }
    }

    /**
     * Despite the event name, this only hides visibleSuccessDialog.
     */
    private fun onShowToastSuccess() {
        setState { copy(visibleSuccessDialog = false) }
    }


    /**
     * Every navigation below is sent as a triggered uiEvent; the screen calls this after acting on
     * one so it is marked consumed.
     */
    fun onStateEventConsumed() =
        setState { copy(uiEvent = consumed()) }

    /**
     * Glide requires clearMemory on the main thread and clearDiskCache off it, so only the disk
     * step moves to the IO dispatcher.
     */
    fun clearGlideCache(context: Context) {
        viewModelScope.launch {
            Glide.get(context).clearMemory()
            withContext(ioDispatcher) {
                Glide.get(context).clearDiskCache()
            }
        }
    }

    /**
     * Loads contracts for the tapped company without a page argument and replaces the map with a
     * single entry keyed by company name. Any list shown earlier is dropped, and the bottom sheet
     * opens only on success.
     */
    private fun handleCompanySelected(event: FarmProSyncEvent.OnShowContractListBottomSheet) {
        viewModelScope.launch {
            val result = syncFarmProUseCases.getContractListByCompanyIdUseCase
                .invoke(event.companySync.companyId)
            result.onSuccess { contractList ->
                setState {
                    copy(
                        contractsListByCompany = mutableMapOf(
                            event.companySync.companyName to contractList.toMutableList()
                        ),
                        visibleContractListBottomSheet = true
                    )
                }
            }
            result.onFailure {
                setState { copy(visibleNormalErrorDialog = true, visibleLoading = false) }
            }
        }
    }

    /**
     * Appends the next page to the list already shown. companyId, page and companyName must be
     * non-null, or the !! operators throw. isLoadPageContractList is true for the duration of the
     * request.
     */
    private fun handleLoadContractList(event: FarmProSyncEvent.OnLoadContractList) {
        setState { copy(isLoadPageContractList = true) }
        viewModelScope.launch {
            val result = syncFarmProUseCases.getContractListByCompanyIdUseCase
                .invoke(
                    companyId = event.companyId!!,
                    page = event.page!!
                )
            result.onSuccess { contractList ->
                val oldList =
                    uiState.value.contractsListByCompany?.get(uiState.value.contractsListByCompany?.keys?.first().toString()).orEmpty()
                // For example, 20 contracts already shown plus a new page of 20 gives 40, stored
                // under event.companyName.
                val combinedList = mutableListOf<Contract>().apply {
                    addAll(oldList)
                    addAll(contractList)
                }
                setState {
                    copy(
                        contractsListByCompany = mutableMapOf(
                            event.companyName!! to combinedList
                        ),
                        isLoadPageContractList = false
                    )
                }
            }
            result.onFailure {
                setState { copy(visibleNormalErrorDialog = true, isLoadPageContractList = false) }
            }
        }
    }

    /**
     * Logging happens before navigation, and the select log must run before the reset because both
     * may receive the same tracker.
     */
    private fun handleOpenContractInfo(
        event: FarmProSyncEvent.OnSelectedContractInto,
        screenTimeTrackerSelectContract: ScreenTimeTracker<Unit>,
        screenTimeTrackerViewContract: ScreenTimeTracker<Unit>
    ) {
        // log select contract on list contract
        logSelectContract(screenTimeTrackerSelectContract)

        // log view contract
        startLogViewContract(screenTimeTrackerViewContract)

        // navigate to contract info/detail screen
        setState { copy(uiEvent = triggered(FarmProSyncUiEvent.OnNavigateToContractInto(contractId = event.contractId))) }
    }

    private fun handleDismissContractListBottomSheet() {
        setState { copy(visibleContractListBottomSheet = false) }
    }

    /**
     * The country comes from the chosen number and falls back to the screen's country. The prefix
     * is loaded before the OTP request because both the success and the limit-reached paths pass
     * it on to the OTP screen.
     */
    private fun handleOnSelectPhoneNumber(farmProSyncPhoneNumber: FarmProSyncPhoneNumber) {
        viewModelScope.launch {
            setState { copy(visibleLoading = true) }
            val countryId =
                farmProSyncPhoneNumber.countryId ?: uiState.value.countryId
            val prefix =
                masterDataUseCases.getPhonePrefixByCountryIdUseCase.invoke(countryId)
                    .first()
            // Without farmerToCompanyId no OTP is requested and the loading flag is cleared.
            if (farmProSyncPhoneNumber.farmerToCompanyId == null) {
                setState { copy(visibleLoading = false) }
            }
            // Inside copy, farmProSyncPhoneNumberList refers to the current state's list, so the
            // OTP screen receives every number along with the one that was chosen.
            farmProSyncPhoneNumber.farmerToCompanyId?.let { farmerToCompanyId ->
                val result =
                    syncFarmProUseCases.syncFarmProOTPRequestUseCase.invoke(
                        farmerToCompanyId,
                        countryId
                    )
                result.onSuccess {
                    setState {
                        copy(
                            visibleLoading = false,
                            uiEvent = triggered(FarmProSyncUiEvent.OnNavigateTofFarmProSyncOtpScreen(
                                phoneMode = PhoneMode.SyncFarmPro(
                                    PhoneShared.PhoneSharedInfo(
                                        phoneNumber = farmProSyncPhoneNumber.phoneNumber,
                                        phonePrefix = prefix,
                                        countryId = countryId,
                                        confirmOtp = it.toConfirmOtp(),
                                    ),
                                    selectedFarmProSyncPhoneNumber = farmProSyncPhoneNumber,
                                    farmProSyncPhoneNumberList = farmProSyncPhoneNumberList
                                )
                            ))
                        )
                    }
                }
                // Hitting the request limit still navigates to the OTP screen, but with the error
                // variant carrying countdownDate and an empty refCode. The number with prefix
                // falls back to the plain number. Any other failure only shows the generic error
                // dialog.
                result.onFailure {
                    when (it) {
                        is IncorrectPhoneNumberException -> {
                            onSetShowNormalErrorDialog(true)
                        }

                        is OtpRequestReachedLimitException -> {
                            setState {
                                copy(
                                    visibleLoading = false,
                                    uiEvent = triggered(FarmProSyncUiEvent.OnNavigateTofFarmProSyncOtpScreen(
                                        phoneMode = PhoneMode.SyncFarmPro(
                                            phoneShared = PhoneShared.PhoneSharedError(
                                                phoneNumber = farmProSyncPhoneNumber.phoneNumber,
                                                phoneNumberWithPrefix = it.phoneNumberWithPrefix
                                                    ?: farmProSyncPhoneNumber.phoneNumber,
                                                phonePrefix = prefix,
                                                countryId = countryId,
                                                confirmOtp = ConfirmOtp(
                                                    refCode = "",
                                                    phoneNumberWithPrefix = it.phoneNumberWithPrefix.orEmpty(),
                                                ),
                                                countdownDate = it.countdownDate
                                            ),
                                            selectedFarmProSyncPhoneNumber = farmProSyncPhoneNumber,
                                            farmProSyncPhoneNumberList = farmProSyncPhoneNumberList
                                        )
                                    ))
                                )
                            }
                        }

                        else -> {
                            onSetShowNormalErrorDialog(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only closes the picker; the fetched number list stays in state.
     */
    private fun handleOnDismissSelectPhoneNumberDialog() {
        setState { copy(visibleSelectPhoneNumberDialog = false) }
    }

    private fun handleOnDismissNotFoundFarmerInfoDialog() {
        setState { copy(visibleNotFoundFarmerInfoDialog = false) }
    }

    /**
     * On failure the list is reset to empty and the generic error dialog is shown. Both outcomes
     * clear the loading flag that loadInitialData set.
     */
    private fun getCompanyContractList() {
        viewModelScope.launch {
            val result = syncFarmProUseCases.getCompanyContractListUseCase()
            result.onSuccess { mediumContractList ->
                setState {
                    copy(
                        visibleLoadingCompanyList = false,
                        companyList = mediumContractList,
                    )
                }
            }
            result.onFailure {
                setState {
                    copy(
                        visibleLoadingCompanyList = false,
                        companyList = emptyList(),
                        visibleNormalErrorDialog = true
                    )
                }
            }
        }
    }

    /**
     * The time spent on the list is logged as select_contract before navigating up.
     */
    private fun handleOnClickBack(screenTimeTracker: ScreenTimeTracker<Unit>) {
        logSelectContract(screenTimeTracker)
        setState { copy(uiEvent = triggered(FarmProSyncUiEvent.OnNavigateUp)) }
    }

    /**
     * The tracker's current seconds are sent as a string in time_on_task. The single param is
     * never null, so the event always carries exactly one extra.
     */
    private fun logSelectContract(screenTimeTracker: ScreenTimeTracker<Unit>) {
        val timeInSecond = screenTimeTracker.getCurrentTimeSeconds()
        analyticsHelper.logEvent(
            AnalyticsEvent(
                type = "select_contract",
                extras = listOfNotNull(
                    AnalyticsEvent.Param(
                        key = "time_on_task",
                        value = timeInSecond.toString()
                    )
                )
            )
        )
    }

    // start timing the view contract screen
    private fun startLogViewContract(screenTimeTracker: ScreenTimeTracker<Unit>) {
        screenTimeTracker.reset()
    }

    // log GA connect_farmer_contract false when get farmer by using PID is not found
    private fun logSyncFarmProDataNotFound() {
        // Called only from the DataNotFoundException branch of personal ID validation.
        analyticsHelper.logEvent(
            AnalyticsEvent(
                type = "connect_farmer_contract",
                extras = listOf(
                    AnalyticsEvent.Param(
                        "connect_success",
                        "N"
                    )
                )
            )
        )
    }

}
