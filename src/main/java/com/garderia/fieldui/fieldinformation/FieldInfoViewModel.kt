package com.garderia.fieldui.fieldinformation

import androidx.lifecycle.viewModelScope
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.util.NetworkMonitor
import com.garderia.common.util.UiText
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.fieldui.step.FieldStepMode
import com.garderia.filedomain.model.ImageItem
import com.garderia.filedomain.usecase.ImageUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FieldInfoViewModel @Inject constructor(
    private val fieldUseCases: FieldUseCases,
    private val imageUseCases: ImageUseCases,
    private val dataSyncUseCases: DataSyncUseCases,
    private val networkMonitor: NetworkMonitor,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel<FieldInfoState>(FieldInfoState()) {

    // Flow to track the current field crop ID
    private val fieldCropID = MutableStateFlow<Int?>(null)
    
    // Set while a re-crop runs so that field updates from the flow are ignored
    private var isReCropInProgress: Boolean = false

    init {
        // Observe changes to fieldCropID and fetch field data
        viewModelScope.launch {
            // flatMapLatest cancels the previous field query whenever the id changes, so only the
            // latest id's data reaches state; a null id yields emptyFlow and leaves state
            // untouched.
            fieldCropID
                .flatMapLatest { id ->
                    id?.let { fieldUseCases.getFieldByIdUseCase(it) } ?: emptyFlow()
                }
                .collect { field ->
                    // Skip if recrop operation is in progress
                    if (isReCropInProgress) return@collect
                    // A null field ends this emission without marking the screen initialized, so
                    // navigateToEditField stays blocked until a non-null field arrives.
                    val fieldCrop = field?.copy(
                        areaText = field.areaSquareMeter?.let {
                            // Area text is only built when areaSquareMeter is present; otherwise
                            // it becomes an empty string.
                            fieldUseCases.convertSquareMeterToAreaUnitUseCase(areaSquareMeter = it)
                        }.orEmpty()
                    ) ?: return@collect

                    // Suspends on the image fetch before state is written, so isInitialized is set
                    // only after the image request completes.
                    updateFieldCropState(fieldCrop)
                    // Harvest duration is fetched only in Normal mode; a missing subProductId is
                    // passed as 0.
                    if (uiState.value.fieldInfoType == FieldInfoType.Normal) {
                        getHarvestDuration(fieldCrop.subProductId ?: 0)
                    }

                    // Mark the UI as initialized
                    setState {
                        copy(isInitialized = true)
                    }
                }
        }
    }

    /**
     * Initializes the state based on the provided [FieldCrop] and [FieldInfoType].
     * @param fieldCrop The field crop object to initialize the state.
     * @param fieldInfoType The type of field info (Normal or ReCrop).
     */
    fun initState(fieldCrop: FieldCrop, fieldInfoType: FieldInfoType) {
        // isFieldNameEmptyReCrop reads fieldName before this call's field data loads, so it
        // reflects the state from earlier emissions, which start empty.
        setState {
            copy(
                fieldInfoType = fieldInfoType,
                isShowDialogFieldNameReCrop = (fieldInfoType == FieldInfoType.ReCrop && uiState.value.fieldName == "")
            )
        }
        // Setting the id starts the collector in init; setting the same id again emits nothing
        // because MutableStateFlow skips equal values.
        fieldCropID.value = fieldCrop.id
        if (fieldInfoType == FieldInfoType.ReCrop) {
            // In ReCrop the select list is shown straight away from the passed object, before the
            // stored field arrives through the flow.
            updateSelectList(fieldCrop)
        }
    }

    /**
     * Handles user events from the UI.
     * @param event The event triggered by the user.
     */
    fun onEvent(event: FieldInfoEvent) {
        when (event) {
            FieldInfoEvent.OnClickBack -> back()
            FieldInfoEvent.OnClickEditField -> navigateToEditField()
            // This event changes nothing.
            FieldInfoEvent.OnClickInstantUse -> {
            }
            FieldInfoEvent.OnClickEditFieldName -> setIsShowDialogFieldName(true)
            FieldInfoEvent.OnCanceledFieldName -> setIsShowDialogFieldName(false)
            is FieldInfoEvent.OnConfirmFieldName -> onConfirmFieldName(event.fieldName)
            FieldInfoEvent.OnClearErrorTextFieldName -> onClearErrorTextFieldName()
            is FieldInfoEvent.OnSetShowNormalErrorDialog -> setIsShowNormalErrorDialog(event.isShow)
            is FieldInfoEvent.OnSetShowToastSuccess -> setIsShowSuccessDialog(event.isShow)
            FieldInfoEvent.OnClickViewPolygon -> onClickViewPolygon()
            FieldInfoEvent.OnClosePreviewPolygon -> onClosePreviewPolygon()
            FieldInfoEvent.OnChangeMapType -> onChangeMapType()
            FieldInfoEvent.OnCancelFieldNameReCrop -> back()
            FieldInfoEvent.OnClearErrorTextFieldNameReCrop -> onClearErrorTextFieldNameReCrop()
            is FieldInfoEvent.OnConfirmFieldNameReCrop -> onConfirmFieldNameReCrop(event.fieldName)
            FieldInfoEvent.OnClickReCropField -> onClickReCropField()
            // Retry repeats the full network check and re-crop.
            FieldInfoEvent.OnRetry -> onClickReCropField()
            FieldInfoEvent.OnNavigateToMainPage -> onNavigateToMainPage()
        }
    }

    /**
     * Handles back navigation.
     */
    private fun back() {
        setState {
            copy(uiEvent = triggered(FieldInfoUiEvent.OnNavigateUp))
        }
    }

    /**
     * Updates the list of selected fields based on the provided [FieldCrop].
     * @param fieldCrop The field crop object to update the selected fields.
     */
    private fun updateSelectList(fieldCrop: FieldCrop) {
        setState {
            copy(fieldCrop = fieldCrop, selectList = getSelectList(fieldCrop))
        }
    }

    /**
     * Navigates to the edit field screen.
     */
    private fun navigateToEditField() {
        // Ignores taps while a previous navigation is being prepared or before the first field
        // emission has initialized the screen.
        if (uiState.value.isBlockAction || !uiState.value.isInitialized) return

        viewModelScope.launch {
            setState { copy(isBlockAction = true) }

            val fieldMode = when (uiState.value.fieldInfoType) {
                FieldInfoType.ReCrop -> FieldStepMode.ReCrop
                FieldInfoType.Normal -> FieldStepMode.Repeat
            }


            // With no fieldCrop no navigation event is sent, but the block flag is still cleared
            // below.
            uiState.value.fieldCrop?.let { field ->
                val steps = fieldUseCases.getStepCreateFieldFromFieldCropUseCase(field)

                setState {
                    copy(uiEvent = triggered(FieldInfoUiEvent.OnNavigateToCreateField(
                        steps, field, fieldMode
                    )))
                }
            }


            setState { copy(isBlockAction = false) }
        }
    }

    /**
     * Updates the state with the provided [FieldCrop].
     * @param fieldCrop The field crop object to update the state.
     */
    private suspend fun updateFieldCropState(fieldCrop: FieldCrop) {
        fieldCrop.fieldImageKey?.let {
            fetchAndSetFieldImage(it)
        }
        setState {
            copy(
                fieldCrop = fieldCrop,
                fieldName = if (uiState.value.fieldInfoType == FieldInfoType.ReCrop) uiState.value.fieldName else fieldCrop.name.orEmpty(),
                selectList = getSelectList(fieldCrop)
            )
        }
    }

    /**
     * Fetches and sets the field image based on the provided image key.
     * @param imageKey The key of the image to fetch.
     */
    private suspend fun fetchAndSetFieldImage(imageKey: String) {
        val result = imageUseCases.fetchImageData(listOf(ImageItem(imageKey)))
        result.onSuccess { data ->
            setState {
                // Only one image item is requested, so first() takes its url; an empty list on
                // success would throw here. Failure leaves the current image unchanged.
                copy(fieldImage = ImageType.ImageUrl(data.first().pre_signed_url))
            }
        }
    }

    /**
     * Generates a list of selected fields based on the provided [FieldCrop].
     * @param fieldCrop The field crop object to generate the selected fields.
     * @return List of selected field items.
     */
    private fun getSelectList(fieldCrop: FieldCrop): List<SelectedFieldItem> {
        // Each of product, sub-product and variety is listed only when its id is present; missing
        // image url or name become empty strings.
        val productItem = listOfNotNull(
            fieldCrop.productId?.let {
                ImageType.ImageUrl(fieldCrop.productImageUrl.orEmpty()) to fieldCrop.productName.orEmpty()
            },
            fieldCrop.subProductId?.let {
                ImageType.ImageUrl(fieldCrop.subProductImageUrl.orEmpty()) to fieldCrop.subProductName.orEmpty()
            },
            fieldCrop.productVarietyId?.let {
                ImageType.ImageUrl(fieldCrop.productVarietyImageUrl.orEmpty()) to fieldCrop.productVarietyName.orEmpty()
            },
        )

        val irrigationItems = fieldCrop.irrigation?.map {
            ImageType.ImageUrl(it.imageUrl) to it.name
        }

        val soilItems = fieldCrop.soil?.map {
            ImageType.ImageUrl(it.imageUrl) to it.name
        }

        // Always returns three groups in the order product, irrigation, soil, even when a group's
        // list is empty.
        return listOf(
            SelectedFieldItem(
                items = productItem,
                title = UiText.StringResource(com.garderia.core.R.string.field_information_selected_product)
            ),
            SelectedFieldItem(
                items = irrigationItems.orEmpty(),
                title = UiText.StringResource(com.garderia.core.R.string.field_information_selected_irrigation)
            ),
            SelectedFieldItem(
                items = soilItems.orEmpty(),
                title = UiText.StringResource(com.garderia.core.R.string.field_information_selected_soil)
            ),
        )
    }

    /**
     * Clears the current state event.
     */
    fun onStateEventConsumed() {
        setState {
            copy(uiEvent = consumed())
        }
    }

    /**
     * Shows or hides the field name dialog.
     * @param isShow Whether to show the dialog.
     */
    private fun setIsShowDialogFieldName(isShow: Boolean) {
        setState {
            copy(
                isShowDialogFieldName = isShow,
                showErrorNameSame = false
            )
        }
    }

    /**
     * Shows or hides the error dialog.
     * @param isShow Whether to show the dialog.
     */
    private fun setIsShowNormalErrorDialog(isShow: Boolean) {
        setState {
            copy(isShowNormalErrorDialog = isShow)
        }
    }

    /**
     * Shows or hides the success dialog.
     * @param isShow Whether to show the dialog.
     */
    private fun setIsShowSuccessDialog(isShow: Boolean) {
        setState {
            copy(isShowSuccessDialog = isShow)
        }
    }

    /**
     * Clears the error text field name.
     */
    private fun onClearErrorTextFieldName() {
        setState {
            copy(showErrorNameSame = false)
        }
    }

    /**
     * Confirms the field name by validating it and updating the state.
     * @param fieldName The field name to confirm.
     */
    private fun onConfirmFieldName(fieldName: String) {
        viewModelScope.launch {
            // Confirming the unchanged name just closes the dialog without the availability check
            // or any network call.
            if (uiState.value.fieldName == fieldName) {
                setState {
                    copy(isShowDialogFieldName = false)
                }
                return@launch
            }

            val isAvailableFieldName =
                fieldUseCases.checkAvailableFieldNameUseCase("", fieldName)
            if (isAvailableFieldName) {
                // ReCrop only keeps the name locally for the later re-crop request; Normal saves
                // it to the server immediately.
                when (uiState.value.fieldInfoType) {
                    FieldInfoType.ReCrop -> {
                        setState {
                            copy(
                                fieldName = fieldName,
                                isShowDialogFieldName = false
                            )
                        }
                    }

                    FieldInfoType.Normal -> {
                        patchField(fieldName)
                    }
                }
            } else {
                setState {
                    copy(showErrorNameSame = true)
                }
            }
        }
    }

    /**
     * Patches the field with the updated name.
     * @param fieldName The updated field name.
     */
    private suspend fun patchField(fieldName: String) {
        setState {
            copy(
                isLoading = true,
                isShowDialogFieldName = false
            )
        }
        val editFieldNameUseCase = fieldUseCases.editFieldNameUseCase
        // Returns with isLoading still true if no fieldCrop is loaded.
        val param = uiState.value.fieldCrop?.copy(name = fieldName) ?: return
        // The server update runs first; the local copy is changed only after it succeeds, so a
        // failure here leaves local data untouched.
        val result = editFieldNameUseCase(param)

        result.onSuccess {
            onSuccessPatchField(fieldName)
        }.also {
            result.exceptionOrNull()?.let { throwable ->
                onFailurePatchField()
            }
        }
    }

    /**
     * Handles success after patching the field.
     * @param fieldName The updated field name.
     */
    private suspend fun onSuccessPatchField(fieldName: String) {
        val editFieldNameOfLocalUseCase = fieldUseCases.editLocalFieldNameUseCase
        // Returns with isLoading still true if the field crop is gone.
        val fieldId = uiState.value.fieldCrop?.id ?: return
        val result = editFieldNameOfLocalUseCase(fieldId, fieldName)
        result.onSuccess {
            // Sync is started only after both the remote and the local rename succeed.
            dataSyncUseCases.sync.field()
            setState {
                copy(
                    fieldName = fieldName,
                    isLoading = false,
                    isShowSuccessDialog = true,
                    isShowDialogFieldName = false
                )
            }
        }.also {
            result.exceptionOrNull()?.let { throwable ->
                onFailurePatchField()
            }
        }
    }

    /**
     * Handles failure after patching the field.
     */
    private fun onFailurePatchField() {
        setState {
            copy(
                isShowNormalErrorDialog = true,
                isLoading = false,
                isShowDialogFieldName = false
            )
        }
    }

    /**
     * Fetches the harvest duration from the sub-product ID.
     * @param subProductId The sub-product ID to fetch the harvest duration.
     */
    private fun getHarvestDuration(subProductId: Int) {
        viewModelScope.launch {
            val result = fieldUseCases.getHarvestDurationFromSubProductId(subProductId)
            setState {
                copy(harvestDuration = result)
            }
        }
    }

    /**
     * Shows the polygon preview.
     */
    private fun onClickViewPolygon() {
        setState {
            copy(isShowDialogPreviewPolygon = true)
        }
    }

    /**
     * Closes the polygon preview.
     */
    private fun onClosePreviewPolygon() {
        setState {
            copy(isShowDialogPreviewPolygon = false)
        }
    }

    /**
     * Changes the map type.
     */
    private fun onChangeMapType() {
        setState {
            copy(uiEvent = triggered(FieldInfoUiEvent.OnChangeMapType))
        }
    }

    private fun onClearErrorTextFieldNameReCrop() {
        setState {
            copy(showErrorNameSame = false)
        }
    }

    private fun onConfirmFieldNameReCrop(fieldName: String) {
        viewModelScope.launch {
            val isAvailableFieldName =
                fieldUseCases.checkAvailableFieldNameUseCase("", fieldName)
            if (isAvailableFieldName) {
                setState {
                    copy(
                        fieldName = fieldName,
                        showErrorNameSame = false,
                        isShowDialogFieldNameReCrop = false
                    )
                }
            } else {
                setState {
                    copy(showErrorNameSame = true)
                }
            }
        }
    }

    private fun onNavigateToMainPage() {
        setState {
            copy(
                uiEvent = triggered(FieldInfoUiEvent.OnNavigateMainPage(uiState.value.newFieldCropId)),
                isShowCreateFieldSuccessDialog = false,
                newFieldCropId = null
            )
        }
    }

    private suspend fun checkNetworkAvailable(): Boolean {
        // Takes only the first online status; a flow that completes empty counts as offline.
        return networkMonitor.isOnline.firstOrNull() ?: false
    }

    private fun onClickReCropField() {
        viewModelScope.launch {
            // Without a connection the re-crop is not started and a network error flag is shown
            // instead of the loading state.
            val isAvailable = checkNetworkAvailable()
            if (isAvailable) {
                setState {
                    copy(
                        isLoading = true,
                        visibleNetworkUnavailableDialog = false
                    )
                }
                onReCropField()
            } else {
                setState {
                    copy(
                        isLoading = false,
                        visibleNetworkUnavailableDialog = true
                    )
                }
            }
        }
    }

    private fun onReCropField() {
        viewModelScope.launch {
            // While set, the fieldCropID collector drops every emission, so a field change from
            // the re-crop write cannot overwrite the edited state; only the failure path clears
            // it, so after a success the screen stops following this field.
            isReCropInProgress = true
            // Get field info
            val fieldCropId = uiState.value.fieldCrop?.id
            // With no loaded field nothing happens, leaving isLoading true and the re-crop flag
            // set.
            fieldCropId?.let {
                val reCropFieldUseCase = fieldUseCases.reCropFieldUseCase
                // Sends the name typed in the re-crop dialog, not the stored one; fieldName is
                // never taken from the stored field for ReCrop in updateFieldCropState, so this depends on the dialog having
                // been confirmed.
                val param = uiState.value.fieldCrop!!.copy(name = uiState.value.fieldName)
                val result = reCropFieldUseCase(it, param)

                // Success and failure are checked separately on the same result; only one branch
                // can run, since a Result holds either a value or an exception.
                result.onSuccess {
                    result.getOrNull()?.let {
                        // The returned new field crop id drives the weather dashboard sync and is
                        // kept as newFieldCropId for navigation to the main page.
                        dataSyncUseCases.sync.weatherDashboard(it)
                    }
                    logGaReCropSuccess()
                    setState {
                        copy(
                            isShowCreateFieldSuccessDialog = true,
                            newFieldCropId = result.getOrNull(),
                            isLoading = false,
                        )
                    }
                }.also {
                    result.exceptionOrNull()?.let { throwable ->
                        logGaReCropFailed()
                        isReCropInProgress = false
                        showErrorDialog()
                    }
                }
            }
        }
    }

    private fun showErrorDialog() {
        setState {
            copy(
                isShowNormalErrorDialog = true,
                isLoading = false
            )
        }
    }

    private fun logGaReCropSuccess() {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                "re_crop",
                listOf(
                    AnalyticsEvent.Param(
                        "is_success",
                        "true"
                    )
                )
            )
        )
    }

    private fun logGaReCropFailed() {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                "re_crop",
                listOf(
                    AnalyticsEvent.Param(
                        "is_success",
                        "false"
                    )
                )
            )
        )
    }


}
