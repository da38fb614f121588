/*
 * Holds the user-profile edit screen's state and turns screen events into state changes and
 * one-off UI events. onEvent dispatches each event to a handler, and the handlers replace the
 * Compose-backed state with modified copies. Saving runs in order: cache the chosen image at one
 * fixed path, reserve an upload slot, upload the cached file, then save the user with the reserved
 * key. Failures are reported through uiEvent as an error-dialog event. Permission results drive a
 * queue of pending permission dialogs and the photo picker's visibility.
 */
package com.garderia.userui.userprofile

import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garderia.filedomain.model.ImageFile
import com.garderia.filedomain.model.ImageItem
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.usecase.ImageUseCases
import com.garderia.userdomain.model.UserInfo
import com.garderia.userdomain.usecase.UserDomainUseCases
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class UserProfileViewModel @Inject constructor(
    private val userDomainUseCases: UserDomainUseCases,
    private val imageUseCases: ImageUseCases,
) : ViewModel() {

    companion object {
        /**
         * Single cache location shared by saveImageToInternal, which writes it, and uploadImage,
         * which reads it back, so the save must finish before the upload.
         */
        const val IMAGE_INTERNAL_PATH = "image/profile_image.jpeg"
    }

    /**
     * Compose state, so composables reading state observe each replacement made through setState.
     */
    private val stateHolder = mutableStateOf(UserProfileState())
    private fun setState(state: UserProfileState) {
        stateHolder.value = state
    }

    val state: UserProfileState
        get() = stateHolder.value

    /**
     * Created with no replay or buffer, so an emit with no active collector is not delivered to
     * any later collector.
     */
    private val _uiEvent = MutableSharedFlow<UserProfileUiEvent>()
    val uiEvent: SharedFlow<UserProfileUiEvent> = _uiEvent.asSharedFlow()

    fun onEvent(event: UserProfileEvent) {
        when (event) {
            is UserProfileEvent.OnSetCurrentState -> setCurrentState(event)
            is UserProfileEvent.OnFirstNameEnter -> handleFirstNameEnter(event)
            is UserProfileEvent.OnLastNameEnter -> handleLastNameEnter(event)
            is UserProfileEvent.OnClickSave -> handleClickSave()
            is UserProfileEvent.OnImageProfileSelected -> handleImageProfileSelected(event)
            is UserProfileEvent.OnDismissPermissionDialog -> handleDismissPermissionDialog()
            is UserProfileEvent.OnPermissionResult -> handlePermissionResult(event)
        }
    }

    private fun setCurrentState(event: UserProfileEvent.OnSetCurrentState) {
        setState(event.state)
    }

    private fun handleFirstNameEnter(event: UserProfileEvent.OnFirstNameEnter) {
        val throttle = checkEmptyFilterOutSpaceBar(event.firstNameTextField.text)
        if (!throttle) setState(state.copy(firstNameTextField = event.firstNameTextField.text))
    }

    private fun handleLastNameEnter(event: UserProfileEvent.OnLastNameEnter) {
        val throttle = checkEmptyFilterOutSpaceBar(event.lastNameTextField.text)
        if (!throttle) setState(state.copy(lastNameTextField = event.lastNameTextField.text))
    }

    // True when the text consists only of whitespace
    private fun checkEmptyFilterOutSpaceBar(text: String): Boolean {
        // A non-empty all-whitespace string returns true and the input is ignored; for example "
        // " trims to "" with length 2 versus 0. An empty string returns false, so clearing a field
        // is still accepted.
        return text.trim().isEmpty() && text.length != text.trim().length
    }

    private fun handleClickSave() {
        viewModelScope.launch {
            showLoadingDialog()
            // With no image to upload, the user is saved with a null image key and the upload
            // steps are skipped.
            val storePath = saveImageToInternal() ?: run {
                patchUser(null)
                hideLoadingDialog()
                return@launch
            }
            // If reserving fails, the user is not saved; reserveImageProfile has already emitted
            // the error event.
            val presignedUrl = reserveImageProfile() ?: run {
                hideLoadingDialog()
                return@launch
            }
            val uploadImage = uploadImage(presignedUrl)
            // A failed upload also skips saving the user, and the loading dialog is hidden either
            // way.
            if (uploadImage) patchUser(presignedUrl.key)
            hideLoadingDialog()
        }
    }

    private fun showLoadingDialog() {
        setState(state.copy(visibleLoadingDialog = true))
    }

    private fun hideLoadingDialog() {
        setState(state.copy(visibleLoadingDialog = false))
    }

    private suspend fun saveImageToInternal(): String? {
        var storePath: String? = IMAGE_INTERNAL_PATH
        // imageUri takes precedence over lineImageUrl. When neither is present, the method returns
        // null and nothing is cached.
        if (state.imageUri != null || state.lineImageUrl.toString().isNotEmpty()) {
            state.imageUri?.let { imageUri ->
                imageUseCases.saveImageToFileCache(ImageFile.Uri(imageUri), storePath!!)
            } ?: run {
                state.lineImageUrl?.let { imageUrl ->
                    imageUseCases.saveImageToFileCache(ImageFile.URL(imageUrl), storePath!!)
                } ?: run { storePath = null }
            }
        } else storePath = null

        return storePath
    }

    private suspend fun reserveImageProfile(): UploadPresignedUrl? {
        val userId = userDomainUseCases.getUserIdUseCase()
        val response = userDomainUseCases.reserveImageProfileUseCase(userId)

        var s3Path: UploadPresignedUrl? = null

        // Only the first reserved entry is used; its key later becomes the user's image key.
        if (response.isSuccess) s3Path = response.getOrThrow().first()
        if (response.exceptionOrNull() != null) _uiEvent.emit(UserProfileUiEvent.OnOpenNormalErrorDialog)

        return s3Path
    }

    private suspend fun uploadImage(uploadPresignedUrl: UploadPresignedUrl): Boolean {
        var success = false
        // Reads back the file cached under IMAGE_INTERNAL_PATH and uploads it from its filesystem
        // path.
        val path = imageUseCases.getImageFromFileCache(IMAGE_INTERNAL_PATH).toFile().path

        val response = imageUseCases.uploadImage(path, uploadPresignedUrl)

        if (response.isSuccess) success = true
        if (response.exceptionOrNull() != null) _uiEvent.emit(UserProfileUiEvent.OnOpenNormalErrorDialog)
        return success
    }

    private suspend fun patchUser(imageKey: String?) {
        val userInfo = UserInfo(
            id = state.userId,
            imageKey = imageKey,
            firstname = state.firstNameTextField,
            lastname = state.lastNameTextField,
            imageUrl = getImageUrl(imageKey)
        )
        val response = userDomainUseCases.saveUserInfoUseCase(userInfo)
        if (response.isSuccess) {
            val latestData = response.getOrThrow()
            // The saved user data returned by the use case is passed to the screen through the
            // dismiss event.
            _uiEvent.emit(UserProfileUiEvent.OnDismiss(latestData))
        }
        if (response.exceptionOrNull() != null) _uiEvent.emit(UserProfileUiEvent.OnOpenNormalErrorDialog)
    }

    /**
     * Turns a key into a displayable URL by fetching the image data for that key. A null key
     * resumes immediately with null.
     */
    private suspend fun getImageUrl(imageKey: String?): String? = suspendCancellableCoroutine { con ->
        if (imageKey == null) {
            con.resume(null)
        } else {
            // A Result is either a success or a failure, so exactly one of the two resume calls
            // below runs, and a failed fetch yields a null URL.
            viewModelScope.launch {
                val imageItem = ImageItem(imageKey)
                val response = imageUseCases.fetchImageData(listOf(imageItem))
                if (response.isSuccess) con.resume(response.getOrThrow().first().pre_signed_url)
                if (response.exceptionOrNull() != null) con.resume(null)
            }
        }
    }

    private fun handleImageProfileSelected(event: UserProfileEvent.OnImageProfileSelected) {
        setState(
            state.copy(
                imageUrl = event.uri?.toString() ?: state.imageUrl,
                imageUri = event.uri,
                visiblePhotoPicker = mutableStateOf(false)
            )
        )
    }

    private fun handleDismissPermissionDialog() {
        // Takes the head of the queue, which is the dialog being dismissed, by changing the list
        // in place. The state is then set again holding that same list.
        state.visiblePermissionDialogQueue.removeFirst()
        setState(
            state.copy(
                visiblePermissionDialogQueue = state.visiblePermissionDialogQueue
            )
        )
    }

    private fun handlePermissionResult(event: UserProfileEvent.OnPermissionResult) {
        // A granted result clears its dialog and marks permission granted; otherwise the permission
        // is queued, if not already, so its dialog is shown.
        if (event.isGranted) {
            // Granting permission also opens the photo picker.
            state.visiblePermissionDialogQueue.remove(event.permission)
            setState(
                state.copy(
                    visiblePermissionDialogQueue = state.visiblePermissionDialogQueue,
                    visiblePhotoPicker = mutableStateOf(true)
                )
            )
        } else if (!state.visiblePermissionDialogQueue.contains(event.permission)) {
            state.visiblePermissionDialogQueue.add(event.permission)
            setState(
                state.copy(
                    visiblePermissionDialogQueue = state.visiblePermissionDialogQueue
                )
            )
        }
    }
}
