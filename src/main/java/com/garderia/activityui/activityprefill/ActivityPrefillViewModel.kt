/*
 * Drives a screen that shows a picture with prefilled metadata, adds a reverse-geocoded address to
 * it, checks the file size and whether the metadata is complete, and validates the metadata
 * remotely before moving on. All data lives in ActivityPrefillState and changes only through
 * setState. Dialogs are boolean flags in that state, and navigation is a one-shot uiEvent that the
 * UI must acknowledge through onStateEventConsumed. initData has to run first, because every
 * handler reads imageWithPrefilledMetadata from the state. Dismissing any dialog other than the
 * normal error dialog navigates up with the current image.
 */
package com.garderia.activityui.activityprefill

import androidx.lifecycle.viewModelScope
import com.garderia.activitydomain.usecase.FieldPictureValidateMetadataUseCase
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadataMode
import com.garderia.addressdomain.usecase.GetGeocodeAndroidFromLatLngUseCase
import com.garderia.common.model.ImageValidationResult
import com.garderia.common.usecase.ValidateImageUseCase
import com.garderia.common.util.NetworkMonitor
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.userdomain.exception.BadRequestException
import com.garderia.userdomain.exception.CommonDataNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ActivityPrefillViewModel @Inject constructor(
    private val networkMonitor: NetworkMonitor,
    private var getMapAndroidFromLatLngUseCase: GetGeocodeAndroidFromLatLngUseCase,
    private val fieldPictureValidateMetadataUseCase: FieldPictureValidateMetadataUseCase,
    private val validateImageUseCase: ValidateImageUseCase,
) : BaseViewModel<ActivityPrefillState>(ActivityPrefillState()) {

    /**
     * Stores the image and shows the loader. In any mode other than View it then geocodes and
     * validates before the loader is hidden. In View mode the loader is hidden right away, with no
     * network or validation work.
     */
    fun initData(imageWithPrefilledMetadata: ImageWithPrefilledMetadata) {
        viewModelScope.launch {
            setState {
                copy(
                    imageWithPrefilledMetadata = imageWithPrefilledMetadata,
                    visibleLoadingDialog = true
                )
            }
            // Initial data processing (e.g., get address description)
            if (imageWithPrefilledMetadata.mode != ImageWithPrefilledMetadataMode.View) {
                initAddressDescription()

                // When processing finishes without an error, the loader stays up 500 ms longer
                // before the final setState hides it. If an error dialog was shown, the loader was
                // already hidden and is set to false again.
                delay(500)
            }

            // Indicate it's no longer loading
            setState {
                copy(
                    visibleLoadingDialog = false
                )
            }

        }
    }

    /**
     * Replaces the whole state with defaults, which also drops any pending uiEvent and all dialog
     * flags.
     */
    fun clearData() {
        setState {
            ActivityPrefillState()
        }
    }

    /**
     * OnSubmit is the only event that does asynchronous work. All the others just flip flags or
     * trigger navigation.
     */
    fun onEvent(event: ActivityPrefillEvent) {

        when (event) {
            is ActivityPrefillEvent.OnClickBack -> handleOnClickBack()
            is ActivityPrefillEvent.OnSubmit -> validateImageMetaData()
            is ActivityPrefillEvent.OnDismissNormalErrorDialog -> handleOnDismissErrorDialog()
            is ActivityPrefillEvent.OnDismissInvalidImageMetadataDialog -> handleOnDismissInvalidImageMetadataDialog()
            is ActivityPrefillEvent.OnDismissNetworkUnavailableDialog -> handleOnDismissNetworkUnavailableDialog()
            is ActivityPrefillEvent.OnDismissMissingImageMetadataDialog -> handleOnDismissMissingImageMetadataDialog()
            is ActivityPrefillEvent.OnDismissFileSizeExceedLimitDialog -> handleOnDismissFileSizeExceedLimitDialog()
        }
    }

    private suspend fun initAddressDescription() {
        // Being offline stops everything here: no geocoding and no image validation, only the
        // network dialog, whose dismissal navigates up.
        val isNetworkAvailable = checkNetworkAvailable()
        if (!isNetworkAvailable) {
            setState {
                copy(visibleLoadingDialog = false, visibleNetworkUnavailableDialog = true)
            }
            return
        }
        // Geocoding is skipped when metadata is missing or when the lat/lng check does not return
        // false. The image is still validated in that case.
        if (uiState.value.imageWithPrefilledMetadata?.pictureAnswer?.metadata == null || uiState.value.imageWithPrefilledMetadata?.pictureAnswer?.metadata?.checkLatLngIsNullOrEmpty() != false) {
            validateImage()
            return
        }

        // The !! assertions rely on the check above having confirmed that both coordinates are
        // present. The address may be null, and null is then written into the metadata.
        val address = uiState.value.imageWithPrefilledMetadata?.pictureAnswer?.let { answer ->
            getAddressFromLocation(answer.metadata?.latitude!!, answer.metadata?.longitude!!)
        }
        // Update answer with fetched description
        val updatedAnswer = uiState.value.imageWithPrefilledMetadata?.let {
            // Rebuilds the nested copies so only addressDescription changes. Any other metadata
            // fields are kept as they were.
            it.copy(
                pictureAnswer = it.pictureAnswer?.copy(
                    metadata = it.pictureAnswer?.metadata?.copy(
                        addressDescription = address
                    )
                )
            )
        }
        setState {
            copy(
                imageWithPrefilledMetadata = updatedAnswer
            )
        }

        // Runs after the address has been stored, so the completeness check sees the updated
        // metadata.
        validateImage()
    }

    /**
     * Only an ImageUri with a non-null uri is checked. Any other image type leaves the state
     * untouched. A passing image also changes nothing here, and initData then hides the loader.
     */
    private fun validateImage() {
        val currentImage = uiState.value.imageWithPrefilledMetadata?.image
        if (currentImage is ImageType.ImageUri) {
            currentImage.uri?.let { uri ->
                when (validateImageUseCase.invoke(uri)) {
                    is ImageValidationResult.FileSizeExceeded -> {
                        setState {
                            copy(visibleLoadingDialog = false, visibleFileSizeExceedLimitDialog = true)
                        }
                    }

                    else -> {
                        // A size check other than FileSizeExceeded still requires complete
                        // metadata. If it is incomplete, the missing-metadata dialog is shown.
                        if (!uiState.value.verifyImageMetadataCompleteness()) {
                            setState {
                                copy(visibleLoadingDialog = false, visibleMissingImageMetadataDialog = true)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun validateImageMetaData() {
        viewModelScope.launch {
            setState {
                copy(visibleLoadingDialog = true)
            }

            // Metadata already marked as validated skips the network check and the remote call and
            // goes straight to the answer dialog.
            if (uiState.value.imageWithPrefilledMetadata?.isValidateMetadata == true) {
                handleOnPictureIsValid()
                return@launch
            }

            val isNetworkAvailable = checkNetworkAvailable()
            if (!isNetworkAvailable) {
                setState {
                    copy(visibleLoadingDialog = false, visibleNetworkUnavailableDialog = true)
                }
                return@launch
            }

            // Missing values fall back to defaults. For example, with null metadata the call
            // receives the crop id (or 0), "", 0.0, 0.0 and "". The last argument is the updated
            // date, passed positionally.
            val result = fieldPictureValidateMetadataUseCase.invoke(
                fieldCropId = uiState.value.imageWithPrefilledMetadata?.fieldCropId ?: 0,
                createdDate = uiState.value.imageWithPrefilledMetadata?.pictureAnswer?.metadata?.createdDate
                    ?: "",
                latitude = uiState.value.imageWithPrefilledMetadata?.pictureAnswer?.metadata?.latitude
                    ?: 0.0,
                longitude = uiState.value.imageWithPrefilledMetadata?.pictureAnswer?.metadata?.longitude
                    ?: 0.0,
                uiState.value.imageWithPrefilledMetadata?.pictureAnswer?.metadata?.updatedDate
                    ?: ""
            )

            // Success only triggers navigation. The failure branch below is driven by
            // exceptionOrNull, which is null in that case.
            if (result.isSuccess) {

                handleOnPictureIsValid()
            }
            // Not-found and bad-request errors show the invalid-metadata dialog, whose dismissal
            // navigates up. Any other error shows the normal error dialog, which leaves the user
            // on the screen.
            result.exceptionOrNull()?.let { err ->
                when (err) {
                    is CommonDataNotFoundException, is BadRequestException -> {

                        setState {
                            copy(visibleLoadingDialog = false, visibleInvalidImageMetadataDialog = true)
                        }
                    }

                    else -> {
                        setState {
                            copy(visibleLoadingDialog = false, visibleNormalErrorDialog = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes back the current image, so the caller receives any address description added during
     * initData.
     */
    private fun handleOnClickBack() {
        setState {
            copy(
                uiEvent = triggered(
                    ActivityPrefillUiEvent.OnNavigateUp(
                        image = uiState.value.imageWithPrefilledMetadata
                    )
                )
            )
        }
    }

    /**
     * Hides the loader and sends the current, possibly geocoded, image to the answer dialog.
     */
    private fun handleOnPictureIsValid() {
        setState {
            copy(
                visibleLoadingDialog = false,
                uiEvent = triggered(
                    ActivityPrefillUiEvent.OnNavigateToAnswerDialog(
                        image = uiState.value.imageWithPrefilledMetadata,
                    )
                )
            )
        }
    }

    /**
     * This is the only dismissal that keeps the user here, so the user can submit again.
     */
    private fun handleOnDismissErrorDialog() {
        setState {
            copy(visibleNormalErrorDialog = false)
        }
    }

    /**
     * Navigates up the same way back does, carrying the current image.
     */
    private fun handleOnDismissInvalidImageMetadataDialog() {
        setState {
            copy(
                visibleInvalidImageMetadataDialog = false,
                uiEvent = triggered(
                    ActivityPrefillUiEvent.OnNavigateUp(
                        image = uiState.value.imageWithPrefilledMetadata
                    )
                )
            )
        }
    }

    /**
     * Like the other blocking dialogs, dismissing this one leaves the screen with the current
     * image.
     */
    private fun handleOnDismissNetworkUnavailableDialog() {
        setState {
            copy(
                visibleNetworkUnavailableDialog = false,
                uiEvent = triggered(
                    ActivityPrefillUiEvent.OnNavigateUp(
                        image = uiState.value.imageWithPrefilledMetadata
                    )
                )
            )
        }
    }

    private fun handleOnDismissMissingImageMetadataDialog() {
        setState {
            copy(
                visibleMissingImageMetadataDialog = false,
                uiEvent = triggered(
                    ActivityPrefillUiEvent.OnNavigateUp(
                        image = uiState.value.imageWithPrefilledMetadata
                    )
                )
            )
        }
    }

    private fun handleOnDismissFileSizeExceedLimitDialog() {
        setState {
            copy(
                visibleFileSizeExceedLimitDialog = false,
                uiEvent = triggered(
                    ActivityPrefillUiEvent.OnNavigateUp(
                        image = uiState.value.imageWithPrefilledMetadata
                    )
                )
            )
        }
    }

    /**
     * Suspends until isOnline emits and uses its first value. A flow that completes without
     * emitting counts as offline.
     */
    private suspend fun checkNetworkAvailable(): Boolean {
        return networkMonitor.isOnline.firstOrNull() ?: false
    }

    /**
     * Returns the first line of the first geocoding result, or null when the lookup returns null
     * or an empty list.
     */
    private suspend fun getAddressFromLocation(latitude: Double, longitude: Double): String? {
        val address = getMapAndroidFromLatLngUseCase.reverseGeocodeLatLng(
            latitude,
            longitude
        )
        return address?.firstOrNull()?.getAddressLine(0)
    }

    /**
     * The UI calls this after handling uiEvent, so the same navigation is not handled again when
     * the state is collected again.
     */
    fun onStateEventConsumed() {
        setState {
            copy(uiEvent = consumed())
        }
    }
}
