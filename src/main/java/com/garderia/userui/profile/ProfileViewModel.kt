/*
 * Drives the profile screen: editing name, birth date and photo, handling photo permission
 * results, saving the profile, starting a phone number change through OTP, and deleting the
 * account. The UI sends each ProfileEvent to onEvent, which hands it to a private handler.
 * Handlers change ProfileState only by passing copy lambdas to setState. One-shot actions such as
 * navigation are put in uiEvent with triggered, and the UI must call onStateEventConsumed after
 * acting on one. The private userInfo field is shared by the handlers: loadInitialData sets it,
 * patchUser rewrites it, and the phone mask and OTP request read it. Saving with a new photo runs
 * in a fixed order: cache the file, reserve an upload URL, upload, then patch the user.
 */
package com.garderia.userui.profile

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.net.toFile
import androidx.lifecycle.viewModelScope
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.extension.getMaskedHiddenPattern
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.SaveFlagShowAuthenUseCase
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.filedomain.model.ImageFile
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.usecase.ImageUseCases
import com.garderia.masterdatadomain.model.PhonePrefix
import com.garderia.masterdatadomain.usecase.MasterDataUseCases
import com.garderia.remoteconfig.domain.usecase.GetContactPhoneNumberUseCase
import com.garderia.userdomain.exception.OtpRequestReachedLimitException
import com.garderia.userdomain.model.ConfirmOtp
import com.garderia.userdomain.model.UserInfo
import com.garderia.userdomain.usecase.UserDomainUseCases
import com.garderia.userui.sharedviewmodel.model.PhoneMode
import com.garderia.userui.sharedviewmodel.model.PhoneShared
import com.garderia.userui.sharedviewmodel.model.toDisplayPhoneNumber
import com.bumptech.glide.Glide
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Long-running work runs in viewModelScope, and file or disk work is moved to the injected IO
 * dispatcher. The application context is kept only for clearing Glide caches during account
 * deletion.
 */
class ProfileViewModel @Inject constructor(
    private val imageUseCases: ImageUseCases,
    private val masterDataUseCases: MasterDataUseCases,
    private val userDomainUseCases: UserDomainUseCases,
    private val getContactPhoneNumberUseCase: GetContactPhoneNumberUseCase,
    private val dateSyncUseCases: DataSyncUseCases,
    private val saveFlagShowAuthenUseCase: SaveFlagShowAuthenUseCase,
    private val analyticsHelper: AnalyticsHelper,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) : BaseViewModel<ProfileState>(initialState = ProfileState()) {

    /**
     * Null until loadInitialData runs. patchUser and onClickRequestOTP stop early or show an error
     * when it is still null.
     */
    private var userInfo: UserInfo? = null
    /**
     * One-shot guard. The first loadInitialData call fills the whole form, and later calls only
     * refresh the phone-related fields.
     */
    private val isInitialized = mutableStateOf(false)

    fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.OnFirstNameEnter -> {
                handleFirstNameEnter(event.firstNameTextField)
            }

            is ProfileEvent.OnLastNameEnter -> {
                handleLastNameEnter(event.lastNameTextField)
            }

            is ProfileEvent.OnBirthDatePick -> {
                handleBirthDatePick(event.birthDate)
            }

            is ProfileEvent.OnDismissPermissionDialog -> {
                handleDismissPermissionDialog()
            }

            is ProfileEvent.OnPermissionResult -> {
                handlePermissionResult(event)
            }

            is ProfileEvent.OnImageProfileSelected -> {
                handleImageProfileSelected(event)
            }

            is ProfileEvent.OnClickSave -> {
                onClickSave()
            }

            is ProfileEvent.OnSetShowNormalErrorDialog -> {
                onSetShowNormalErrorDialog(event.visible)
            }

            is ProfileEvent.OnSaveToastSuccess -> {
                onSaveToastSuccess()
            }

            is ProfileEvent.OnClickBack -> {
                onNavigateUp()
            }

            is ProfileEvent.OnSetShowChangePhoneNumberDialog -> {
                // The tracker comes from the UI and is reset before the change-phone dialog
                // becomes visible.
                onShowChangePhoneNumber(event.screenTimeTracker)
            }

            is ProfileEvent.OnClickConfirmButton -> {
                onClickRequestOTP()
            }

            is ProfileEvent.OnDisMissChangePhoneNumberDialog -> {
                onDismissChangePhoneNumberDialog()
            }

            is ProfileEvent.OnConfirmDeleteAccount -> {
                onConfirmDeleteAccount()
            }

            is ProfileEvent.OnDismissDeleteAccountDialog -> {
                onDismissDeleteAccountDialog()
            }

            is ProfileEvent.OnOpenDeleteAccountDialog -> {
                onOpenDeleteAccountDialog()
            }

            is ProfileEvent.OnDeleteAccountToastSuccess -> {
                onDeleteAccountToastSuccess()
            }
        }
    }

    /**
     * Sets uiEvent back to consumed so the same triggered event is not handled twice, for example
     * on recomposition.
     */
    fun onStateEventConsumed() {
        setState {
            copy(
                uiEvent = consumed(),
            )
        }
    }

    /**
     * Glide requires clearMemory on the main thread and clearDiskCache on a background thread, so
     * only the disk step is moved to ioDispatcher. The work runs in its own launched coroutine, so
     * callers do not wait for it.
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
     * The first call stores the user and fills every form field from it. It also clears any picked
     * image and loads the phone prefix, the masked number and the contact phone number. Later
     * calls only do work when the phone number has changed, such as after returning from a phone
     * change, and they refresh just the country, prefix and masked number.
     */
    fun loadInitialData(userInfo: UserInfo?) {
        if (isInitialized.value.not()) {
            isInitialized.value = true
            // Must be assigned before the coroutine starts, because getHiddenMaskTelNumber reads
            // this field instead of taking the user as a parameter.
            this@ProfileViewModel.userInfo = userInfo

            viewModelScope.launch {
                // A null user or null country id falls back to country 1.
                val countryId = userInfo?.countryId?.toInt() ?: 1
                val phonePrefix =
                    masterDataUseCases.getPhonePrefixByCountryIdUseCase(countryId).first()
                val formatPhoneNumber = getHiddenMaskTelNumber(phonePrefix)
                val isSupportPhone = getContactPhoneNumberUseCase()
                setState {
                    copy(
                        countryId = countryId,
                        registerChannel = userInfo?.toRegisterChannel(),
                        imageUrl = userInfo?.imageUrl,
                        imageUri = null,
                        phonePrefix = phonePrefix,
                        phoneNumberMaskPattern = phonePrefix?.maskPattern.orEmpty(),
                        firstNameTextField = userInfo?.firstname.orEmpty(),
                        lastNameTextField = userInfo?.lastname.orEmpty(),
                        birthDate = userInfo?.dateOfBirth.orEmpty(),
                        hiddenMaskTelNumber = formatPhoneNumber,
                        contactPhoneNumber = isSupportPhone,
                    )
                }
            }
        } else {
            // Compares against the stored user; two null numbers count as unchanged, so nothing is
            // reloaded.
            if (userInfo?.phoneNumber != this.userInfo?.phoneNumber) {
                // Replaces the stored user with the incoming one, so the mask below is built from
                // the new number. Names and image in the form are left as they are.
                this@ProfileViewModel.userInfo =
                    userInfo?.copy(phoneNumber = userInfo.phoneNumber)
                viewModelScope.launch {
                    val countryId = userInfo?.countryId?.toInt() ?: 1
                    val phonePrefix =
                        masterDataUseCases.getPhonePrefixByCountryIdUseCase(countryId).first()
                    val formatPhoneNumber = getHiddenMaskTelNumber(phonePrefix)
                    setState {
                        copy(
                            countryId = countryId,
                            phonePrefix = phonePrefix,
                            phoneNumberMaskPattern = phonePrefix?.maskPattern.orEmpty(),
                            hiddenMaskTelNumber = formatPhoneNumber,
                        )
                    }
                }
            }
        }

    }

    /**
     * Formats the stored phone number for display with the prefix. It then builds a hidden pattern
     * from the prefix's maskHiddenPattern (empty when there is no prefix) and lets
     * hiddenMaskUseCase apply it. It returns an empty string when there is no user or phone
     * number.
     */
    private fun getHiddenMaskTelNumber(phonePrefix: PhonePrefix? = null): String {
        return userInfo?.phoneNumber?.toDisplayPhoneNumber(phonePrefix)
            ?.let { telNumber ->
                userDomainUseCases.hiddenMaskUseCase(
                    telNumber,
                    telNumber.getMaskedHiddenPattern(phonePrefix?.maskHiddenPattern.orEmpty())
                )
            }.orEmpty()
    }

    /**
     * Input made only of spaces is dropped, so the field keeps its previous text. An empty string
     * is accepted, so the field can be cleared.
     */
    private fun handleFirstNameEnter(firstNameTextField: TextFieldValue) {
        if (checkEmptyFilterOutSpaceBar(firstNameTextField.text).not()) {
            setState {
                copy(
                    firstNameTextField = firstNameTextField.text,
                    enableSaveButtonPersonalInfoContent =
                    enableSaveButtonPersonalInfoContent || this@ProfileViewModel.uiState.value.firstNameTextField != firstNameTextField.text,
                )
            }
        }
    }

    /**
     * Same rules as handleFirstNameEnter, applied to the last name.
     */
    private fun handleLastNameEnter(lastNameTextField: TextFieldValue) {
        if (checkEmptyFilterOutSpaceBar(lastNameTextField.text).not()) {
            setState {
                copy(
                    lastNameTextField = lastNameTextField.text,
                    enableSaveButtonPersonalInfoContent =
                    enableSaveButtonPersonalInfoContent || this@ProfileViewModel.uiState.value.lastNameTextField != lastNameTextField.text,
                )
            }
        }
    }

    /**
     * Any pick enables saving, even if the same date is picked again.
     */
    private fun handleBirthDatePick(birthDate: String) {
        setState {
            copy(
                birthDate = birthDate,
                enableSaveButtonPersonalInfoContent = true,
            )
        }
    }

    /**
     * True only for non-empty, whitespace-only text. For example, "  " trims to "" and the lengths
     * differ (2 vs 0), so it is true. "" gives lengths 0 and 0, so it is false, and " a" trims to
     * "a", which is not empty, so it is false.
     */
    private fun checkEmptyFilterOutSpaceBar(text: String) =
        text.trim().isEmpty() && text.length != text.trim().length


    private fun handleDismissPermissionDialog() {
        // Mutates the queue held by the current state in place, then republishes the same list
        // instance below. removeFirst throws if the queue is empty, so this expects a dialog to be
        // showing.
        uiState.value.visiblePermissionDialogQueue.removeFirst()

        setState {
            copy(
                visiblePermissionDialogQueue = this@ProfileViewModel.uiState.value.visiblePermissionDialogQueue,
            )
        }
    }

    private fun handlePermissionResult(
        event: ProfileEvent.OnPermissionResult,
    ) {
        // A denial is queued only once. Anything else goes to the else branch: a grant, or a
        // denial already queued. There the permission is removed and the bottom sheet is asked to
        // close, so a second denial of the same permission removes its entry.
        if (!event.isGranted && !uiState.value.visiblePermissionDialogQueue.contains(event.permission)) {
            uiState.value.visiblePermissionDialogQueue.add(event.permission)
            Log.d("Permission", "Permission isGranted : ${event.isGranted}")
            setState {
                copy(
                    visiblePermissionDialogQueue = this@ProfileViewModel.uiState.value.visiblePermissionDialogQueue,
                )
            }
        } else {
            uiState.value.visiblePermissionDialogQueue.remove(event.permission)
            Log.d("Permission", "Permission isGranted : ${event.isGranted}")
            setState {
                copy(
                    visiblePermissionDialogQueue = this@ProfileViewModel.uiState.value.visiblePermissionDialogQueue,
                    closePermissionBottomSheet = mutableStateOf(true),
                )
            }
        }
    }

    /**
     * A null uri, such as a cancelled picker, keeps the previous image and does not enable saving.
     * The bottom-sheet close flag is reset so a later permission result can close it again.
     */
    private fun handleImageProfileSelected(
        event: ProfileEvent.OnImageProfileSelected,
    ) {
        Log.d("imageURLViewmodel", "handleImageProfileSelected : ${event.uri}")
        setState {
            copy(
                imageUri = event.uri ?: imageUri,
                enableSaveButtonPersonalInfoContent = enableSaveButtonPersonalInfoContent || event.uri != null,
                closePermissionBottomSheet = mutableStateOf(false),
            )
        }
    }

    /**
     * Shows loading first. With no picked image, only the text fields are patched. With an image,
     * the steps are cache, reserve, upload and patch, and reserve or upload failures end the flow
     * after their own error dialog has hidden the loading.
     */
    private fun onClickSave() {
        viewModelScope.launch {
            setState {
                copy(
                    visibleLoading = true,
                )
            }

            // saveImageToInternal returns null only when no image was picked. Its non-null path is
            // used just as a marker; the key sent to the server comes from the reservation.
            val imageKey = saveImageToInternal() ?: run {
                patchUser(imageKey = null)
                return@launch
            }

            val reserveImage = reserveImageProfile() ?: return@launch
            val isUploadSuccess = uploadImage(reserveImage)

            // When the upload fails, uploadImage has already shown the error dialog, so nothing
            // more is done here.
            if (isUploadSuccess) {
                patchUser(imageKey = reserveImage.key)
            }
        }
    }

    /**
     * imageKey is null when no new photo was chosen. A blank birth date is sent as null.
     */
    private suspend fun patchUser(imageKey: String?) {
        // The stored user takes the edited values before the request, so they stay in the field
        // even if the save fails.
        userInfo = userInfo?.copy(
            firstname = uiState.value.firstNameTextField,
            lastname = uiState.value.lastNameTextField,
            dateOfBirth = uiState.value.birthDate.takeIf { it.isNotEmpty() },
            imageKey = imageKey,
        )
        // The phone number is not sent with the profile update
        val request = userDomainUseCases.saveUserInfoUseCase(userInfo = userInfo?.copy(phoneNumber = null) ?: return)

        // The result is handled with the Result API: the success branch and the exceptionOrNull
        // branch are exclusive, so only one runs.
        if (request.isSuccess) {
            val saveUserInfo = request.getOrThrow()
            // The server's image URL is taken only when a new image key was sent; otherwise the
            // existing URL is kept.
            if (imageKey.isNullOrEmpty().not()) {
                userInfo = userInfo?.copy(imageUrl = saveUserInfo.imageUrl)
            }

            handlePatchUserSuccess(userInfo = checkNotNull(userInfo))
        }

        request.exceptionOrNull()?.let {
            onSetShowNormalErrorDialog(visible = true)
        }
    }

    /**
     * Hands the updated user to the UI through OnSaveDataSuccess and shows the server image URL.
     * Clearing imageUri drops the local preview, and the save button stays off until the next
     * edit.
     */
    private fun handlePatchUserSuccess(userInfo: UserInfo) {
        setState {
            copy(
                uiEvent = triggered(
                    ProfileUiEvent.OnSaveDataSuccess(
                        userInfo = userInfo
                    )
                ),
                imageUrl = userInfo.imageUrl,
                visibleLoading = false,
                visibleSaveSuccessDialog = true,
                enableSaveButtonPersonalInfoContent = false,
                imageUri = null,
            )
        }
    }

    /**
     * Asks the backend for upload targets for the current user id and uses the first one. first()
     * throws if a successful result holds an empty list. On failure it shows the error dialog and
     * returns null.
     */
    private suspend fun reserveImageProfile(): UploadPresignedUrl? {
        val userId = userDomainUseCases.getUserIdUseCase()
        val request = userDomainUseCases.reserveImageProfileUseCase(userID = userId)

        if (request.isSuccess) {
            return request.getOrThrow().first()
        }

        request.exceptionOrNull()?.let {
            onSetShowNormalErrorDialog(visible = true)
        }

        return null
    }

    /**
     * Reads the cached photo back from the same fixed path that saveImageToInternal wrote. toFile
     * only accepts file-scheme URIs, so the cache is expected to return one. On failure it shows
     * the error dialog, which also hides loading.
     */
    private suspend fun uploadImage(presignedUrl: UploadPresignedUrl): Boolean {
        val file =
            imageUseCases.getImageFromFileCache(outputPath = IMAGE_INTERNAL_PATH).toFile()
        val request = imageUseCases.uploadImage(
            targetFile = file.absolutePath,
            presignedUrl = presignedUrl
        )

        if (request.isSuccess) {
            request.getOrThrow()
            return true // Upload success
        }

        request.exceptionOrNull()?.let {
            onSetShowNormalErrorDialog(visible = true)
        }

        return false // Upload failed
    }


    /**
     * Copies the picked image into the file cache at IMAGE_INTERNAL_PATH. It then points imageUri
     * at that copy, so the preview and the upload both use the cached file.
     */
    private suspend fun saveImageToInternal(): String? {
        val imageUri = uiState.value.imageUri ?: return null
        val file = imageUseCases.saveImageToFileCache(
            imageFile = ImageFile.Uri(imageUri),
            outputPath = IMAGE_INTERNAL_PATH
        )

        setState {
            copy(imageUri = Uri.fromFile(file))
        }

        return IMAGE_INTERNAL_PATH
    }

    /**
     * Closes the change-phone dialog and shows loading. It then requests an OTP for the stored
     * phone number and the country in state. Success opens the OTP screen with the returned
     * confirmation data.
     */
    private fun onClickRequestOTP() {
        viewModelScope.launch {
            setState {
                copy(
                    visibleLoading = true,
                    visibleChangePhoneNumberDialog = false,
                )
            }

            val requestOtp = userDomainUseCases.requestOtpUseCase(
                countryId = uiState.value.countryId,
                phoneNumber = userInfo?.phoneNumber ?: run {
                    // Without a stored phone number, no request is made; the error dialog also
                    // clears the loading.
                    onSetShowNormalErrorDialog(visible = true)
                    return@launch
                },
            )

            if (requestOtp.isSuccess) {
                val otpResponse = requestOtp.getOrThrow()
                setState {
                    copy(
                        visibleLoading = false,
                        uiEvent = triggered(
                            ProfileUiEvent.NavigateToOtp(
                                phoneMode = PhoneMode.ConfirmPhoneNumber(
                                    phoneShared = PhoneShared.PhoneSharedInfo(
                                        phoneNumber = userInfo?.phoneNumber.orEmpty(),
                                        phoneNumberWithPrefix = otpResponse.phoneNumberWithPrefix,
                                        countryId = uiState.value.countryId,
                                        phonePrefix = uiState.value.phonePrefix,
                                        confirmOtp = otpResponse,
                                    )
                                )
                            )
                        )
                    )
                }
            }

            // Reaching the OTP limit still opens the OTP screen, but in the error variant. That
            // variant carries the countdown date and an empty OTP code and ref code, and the
            // prefixed number falls back to the plain number when the exception has none. Any
            // other failure shows the generic error dialog.
            requestOtp.exceptionOrNull()?.let { throwable ->
                when (throwable) {
                    is OtpRequestReachedLimitException -> {
                        setState {
                            copy(
                                visibleLoading = false,
                                uiEvent = triggered(
                                    ProfileUiEvent.NavigateToOtp(
                                        phoneMode = PhoneMode.ConfirmPhoneNumber(
                                            phoneShared = PhoneShared.PhoneSharedError(
                                                phoneNumber = userInfo?.phoneNumber.orEmpty(),
                                                phoneNumberWithPrefix = throwable.phoneNumberWithPrefix
                                                    ?: userInfo?.phoneNumber.orEmpty(),
                                                countryId = uiState.value.countryId,
                                                phonePrefix = uiState.value.phonePrefix,
                                                confirmOtp = ConfirmOtp(
                                                    otpCode = "",
                                                    phoneNumberWithPrefix = throwable.phoneNumberWithPrefix ?: "",
                                                    refCode = "",
                                                ),
                                                countdownDate = throwable.countdownDate,
                                            )
                                        )
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        setState {
                            copy(
                                visibleLoading = false,
                            )
                        }
                        onSetShowNormalErrorDialog(visible = true)
                    }
                }
            }
        }
    }

    /**
     * Every call also hides loading, which is why failure paths can end through this one method.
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
     * Called once the UI has shown the save success message.
     */
    private fun onSaveToastSuccess() {
        setState {
            copy(
                visibleSaveSuccessDialog = false,
            )
        }
    }

    private fun onShowChangePhoneNumber(screenTimeTracker: ScreenTimeTracker<Unit>) {
        screenTimeTracker.reset()

        setState {
            copy(
                visibleChangePhoneNumberDialog = true,
            )
        }
    }

    private fun onDismissChangePhoneNumberDialog() {
        setState {
            copy(
                visibleChangePhoneNumberDialog = false,
            )
        }
    }

    private fun onNavigateUp() {
        setState {
            copy(
                uiEvent = triggered(ProfileUiEvent.OnNavigateUp),
            )
        }
    }

    /**
     * Hides the confirm dialog and shows loading while the account is deleted. Success logs
     * delete_account with is_success true and shows the success dialog. Local cleanup waits until
     * that dialog is acknowledged in onDeleteAccountToastSuccess.
     */
    private fun onConfirmDeleteAccount() {
        viewModelScope.launch {
            setState {
                copy(
                    visibleLoading = true,
                    visibleDeleteAccountDialog = false,
                )
            }

            val result = userDomainUseCases.deleteAccountUseCase()

            if (result.isSuccess) {
                result.getOrNull()
                analyticsHelper.logEvent(
                    AnalyticsEvent(
                        "delete_account",
                        listOf(AnalyticsEvent.Param("is_success", "true"))
                    )
                )
                setState {
                    copy(
                        visibleLoading = false,
                        visibleDeleteAccountSuccessDialog = true,
                    )
                }
            }

            // A failure logs a separate delete_account_failed event, not delete_account with
            // is_success false.
            result.exceptionOrNull()?.let {
                analyticsHelper.logEvent(
                    AnalyticsEvent(
                        "delete_account_failed"
                    )
                )
                setState {
                    copy(
                        visibleLoading = false,
                        visibleNormalErrorDialog = true,
                    )
                }
            }
        }
    }

    /**
     * Cancelling also logs delete_account, with is_success false, so analytics tell confirm from
     * cancel only by this parameter.
     */
    private fun onDismissDeleteAccountDialog() {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                "delete_account",
                listOf(AnalyticsEvent.Param("is_success", "false"))
            )
        )
        setState {
            copy(visibleDeleteAccountDialog = false)
        }
    }

    private fun onOpenDeleteAccountDialog() {
        setState {
            copy(visibleDeleteAccountDialog = true)
        }
    }

    /**
     * Runs after the deletion success dialog is acknowledged. It clears the image caches, deletes
     * the user's locally synced data, sets the show-authentication flag, then closes the dialog
     * and sends the UI to the register flow.
     */
    private fun onDeleteAccountToastSuccess() {
        viewModelScope.launch {
            // clearGlideCache launches its own coroutine, so the cache clearing is not awaited
            // before the data deletion starts.
            clearGlideCache(context)
            dateSyncUseCases.deleteUserSyncLocalDataUseCase.invoke()
                .also {
                    // The flag is saved only after the local data deletion call returns, since
                    // also runs after it.
                    saveFlagShowAuthenUseCase.invoke(true)
                }
            setState {
                copy(
                    visibleDeleteAccountSuccessDialog = false,
                    uiEvent = triggered(ProfileUiEvent.OnNavigateToRegisterFlow),
                )
            }
        }
    }

    companion object {
        /**
         * Relative cache path shared by saveImageToInternal and uploadImage, so both must use the
         * same value. Every save writes the same path.
         */
        const val IMAGE_INTERNAL_PATH = "image/profile_image.jpeg"
    }
}
