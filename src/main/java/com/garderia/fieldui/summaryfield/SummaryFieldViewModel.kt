/*
 * Drives the last summary screen of the field steps. It turns the chosen field crop and the drawn
 * polygon into display data, then creates or edits the field. The screen sends SummaryFieldEvent
 * values to onEvent, and the view model answers by replacing one Compose-observed state with
 * copies; navigation and map-type changes go out as one-off uiEvent emissions. OnInit must come
 * first: it fills the selection groups, area text, image and name, and until it sets
 * isInitialized, confirm is ignored. In Repeat mode confirm patches the stored field; otherwise it
 * caches the polygon bitmap, reserves an upload url, uploads the image and posts the field, then
 * syncs data and opens the success dialog. A failed reserve, upload, create or edit call shows the
 * shared error dialog.
 */
package com.garderia.fieldui.summaryfield

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.image.ImageType
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.fieldui.fieldinformation.SelectedFieldItem
import com.garderia.fieldui.step.FieldStepMode
import com.garderia.filedomain.model.ImageFile
import com.garderia.filedomain.model.ImageItem
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.usecase.ImageUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the use cases. The unconfined dispatcher is used only for the data sync that runs
 * after a field is created in postField.
 */
@HiltViewModel
internal class SummaryFieldViewModel @Inject constructor(
    private val fieldUseCases: FieldUseCases,
    private val imageUseCases: ImageUseCases,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val dataSyncUseCases: DataSyncUseCases,
    @Dispatcher(AgriFarmDispatchers.Unconfined) private val unconfinedDispatcher: CoroutineDispatcher,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * Every change replaces the whole state with a copy so Compose readers recompose, and the
     * private setter keeps all writes inside this class.
     */
    var state by mutableStateOf(SummaryFieldState())
        private set

    /**
     * Has no replay or buffer. An emit suspends until current collectors take it, and an event
     * emitted while nothing collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<SummaryFieldUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Single entry point from the screen. Events that only flip a flag update state at once, while
     * those needing use cases or uiEvent launch in viewModelScope.
     */
    fun onEvent(event: SummaryFieldEvent) {
        when (event) {
            is SummaryFieldEvent.OnClickBack -> onClickBack()
            is SummaryFieldEvent.OnClickConfirm -> onClickConfirm(
                timeOnTask = event.timeOnTask,
                edit = event.edit,
            )

            is SummaryFieldEvent.ShowToastSuccess -> onShowToastSuccess()
            is SummaryFieldEvent.OnInit -> onInit()
            is SummaryFieldEvent.OnClickConfirmNormalErrorDialog -> onClickConfirmNormalErrorDialog()
            is SummaryFieldEvent.OnClickEditFieldName -> setIsShowDialogFieldName(true)
            is SummaryFieldEvent.OnCanceledFieldName -> setIsShowDialogFieldName(false)
            is SummaryFieldEvent.OnConfirmFieldName -> onConfirmFieldName(event.fieldName)
            is SummaryFieldEvent.OnClearErrorTextFieldName -> onClearErrorTextFieldName()
            is SummaryFieldEvent.OnOpenSuccessDialog -> onOpenSuccessDialog()
            is SummaryFieldEvent.OnClickViewPolygon -> onClickViewPolygon()
            is SummaryFieldEvent.OnClosePreviewPolygon -> onClosePreviewPolygon()
            is SummaryFieldEvent.OnChangeMapType -> onChangePreviewMapType()
        }
    }

    private fun onInit() {
        viewModelScope.launch {
            // isInitialized is reset first so confirm stays blocked while the summary is rebuilt.
            state = state.copy(
                isInitialized = false,
            )
            Log.d("DEV3", state.field.toString())
            // Requires state.field to be set before OnInit arrives; a null field makes the !!
            // throw.
            val selectedList = getSelectList(state.field!!)
            // Repeat mode works on a stored field, so area and image come from the field itself.
            // Other modes take them from the polygon just drawn, e.g. a new plot shows
            // polygonFieldData.squareMeters.
            val areaSquareMeter = if(state.mode is FieldStepMode.Repeat){
                state.field?.areaSquareMeter
            }else{
                state.polygonFieldData?.squareMeters
            }
            // For Repeat the image is a presigned url fetched by key, falling back to an empty url
            // when the key is null or the fetch fails. Other modes show the polygon bitmap, or
            // null when there is none.
            val image = if(state.mode is FieldStepMode.Repeat){
                val image =
                    getFieldCropImage(state.field?.fieldImageKey)
                        ?: ""
                ImageType.ImageUrl(image)
            }else{
                state.polygonFieldData?.bitmap?.let { ImageType.Bitmap(it) }
            }
            val areaUnit = getAreaUnit(areaSquareMeter)
            // Writes harvestDuration into state itself. The copy below is taken after this
            // returns, so that value is kept.
            getHarvestDuration()
            val fieldName = state.field?.name ?: ""
            state = state.copy(
                selectList = selectedList,
                fieldAreaText = areaUnit,
                fieldImage = image,
                fieldName = fieldName,
                isInitialized = true,
            )
        }
    }

    private suspend fun getHarvestDuration() {
        // A missing subProductId is sent to the use case as 0.
        val subProductId = state.field?.subProductId ?: 0
        val harvestDurationFromSubProductId =
            fieldUseCases.getHarvestDurationFromSubProductId(subProductId)
        state = state.copy(
            harvestDuration = harvestDurationFromSubProductId,
        )
    }

    private fun onClickConfirmNormalErrorDialog() {
        state = state.copy(
            isShowingNormalErrorDialog = false,
        )
    }

    private fun onClickBack() {
        viewModelScope.launch {
            _uiEvent.emit(SummaryFieldUiEvent.OnNavigateUp)
        }
    }

    /**
     * Builds three groups in fixed order: product, sub-product and variety; irrigation; soil.
     * Missing names or image urls become empty strings and a missing irrigation or soil list
     * becomes an empty group, so the result always holds three items.
     */
    private fun getSelectList(field: FieldCrop): List<SelectedFieldItem> {
        val title1 = UiText.StringResource(R.string.field_information_selected_product)
        val fieldManageList =
            listOf(
                Pair(
                    ImageType.ImageUrl(
                        field.productImageUrl ?: "",
                    ),
                    field.productName ?: "",
                ),
                Pair(
                    ImageType.ImageUrl(
                        field.subProductImageUrl ?: "",
                    ),
                    field.subProductName ?: "",
                ),
                Pair(
                    ImageType.ImageUrl(
                        field.productVarietyImageUrl ?: "",
                    ),
                    field.productVarietyName ?: "",
                ),
            )

        val title2 = UiText.StringResource(R.string.field_information_selected_irrigation)
        val irrigationList =
            field.irrigation?.map { Pair(ImageType.ImageUrl(it.imageUrl), it.name) }
                ?: emptyList()

        val title3 = UiText.StringResource(R.string.field_information_selected_soil)
        val soilList =
            field.soil?.map { Pair(ImageType.ImageUrl(it.imageUrl), it.name) }
                ?: emptyList()
        return listOf(
            SelectedFieldItem(
                fieldManageList,
                title1,
            ),
            SelectedFieldItem(
                irrigationList,
                title2,
            ),
            SelectedFieldItem(
                soilList,
                title3,
            ),
        )
    }

    /**
     * Returns an empty string when there is no area or when the conversion use case yields null.
     */
    private suspend fun getAreaUnit(areaSquareMeter: Double?): String =
        if (areaSquareMeter == null) "" else fieldUseCases.convertSquareMeterToAreaUnitUseCase(
            areaSquareMeter = areaSquareMeter,
        )
            ?: ""

    /**
     * Turns the callback-style fetch into a suspend call. A null key resumes with null at once;
     * otherwise one ImageItem is fetched and the caller resumes with the first result's
     * pre_signed_url, or with null on failure.
     */
    private suspend fun getFieldCropImage(fieldImageKey: String?): String? =
        suspendCancellableCoroutine { con ->
            if (fieldImageKey == null) con.resume(null)
            fieldImageKey?.let { key ->
                // Fetched in the view model scope; the caller resumes with the presigned url or null
                viewModelScope.launch {
                    val pair = listOf(ImageItem(key = key))
                    imageUseCases.fetchImageData(pair)
                        .onSuccess { con.resume(it.first().pre_signed_url) }
                        .onFailure { con.resume(null) }
                }
            }
        }

    /**
     * Ends loading and opens the success dialog; reached only after a create or edit and its data
     * sync have finished.
     */
    private fun onOpenSuccessDialog() {
        state = state.copy(
            isLoading = false,
            isShowingSuccessDialog = true,
        )
    }

    /**
     * Runs once the success message has shown: closes the dialog, then navigates back to field
     * info in Repeat mode or to the field screen otherwise.
     */
    private fun onShowToastSuccess() {
        viewModelScope.launch {
            state = state.copy(
                isShowingSuccessDialog = false,
            )
            if (state.mode is FieldStepMode.Repeat) {
                _uiEvent.emit(SummaryFieldUiEvent.OnNavigateBackToFieldInfo)
            } else {
                _uiEvent.emit(SummaryFieldUiEvent.OnNavigateBackToField)
            }
        }
    }

    /**
     * Returns early so repeated taps while a save runs, or taps before OnInit finishes, do
     * nothing.
     */
    private fun onClickConfirm(
        timeOnTask: Int,
        edit: String? = null,
    ) {
        if (state.isBlockAction || !state.isInitialized) return
        viewModelScope.launch {
            state =
                state.copy(
                    isLoading = true,
                    isBlockAction = true,
                )
            if (state.mode is FieldStepMode.Repeat) {
                patchField()
            } else {
                // The new-field chain stops at the first missing result: no bitmap, no reserved
                // url or a failed upload. Reserve and upload open the error dialog themselves
                // before returning.
                saveImageToInternal()?.let {
                    val uploadImageKeyPair =
                        reserveImageProfile() ?: return@let
                    val isProfileUploaded = uploadImage(uploadImageKeyPair)
                    if (isProfileUploaded) {
                        postField(
                            imageKey = uploadImageKeyPair.key,
                            timeOnTask = timeOnTask,
                            edit = edit,
                        )
                    }
                }
            }
            // Cleared on every path so confirm can be pressed again, for example after the error
            // dialog is dismissed.
            state =
                state.copy(
                    isBlockAction = false,
                )
        }
    }

    /**
     * Writes the polygon bitmap to the file cache at the fixed path and returns that path, or
     * returns null when there is no bitmap. The result of the save call is not inspected.
     */
    private suspend fun saveImageToInternal(): String? {
        state.polygonFieldData?.bitmap?.let {
            val key = FIELD_IMAGE_INTERNAL_PATH
            imageUseCases.saveImageToFileCache(
                imageFile = ImageFile.BitmapImage(it),
                outputPath = key,
            )
            return FIELD_IMAGE_INTERNAL_PATH
        } ?: return null
    }

    /**
     * Requests an upload slot for the current user. On failure it opens the error dialog and
     * returns null; on success it returns the first reserved url.
     */
    private suspend fun reserveImageProfile(): UploadPresignedUrl? {
        val uploadImageKeyResult =
            fieldUseCases.reserveImageFieldUseCase(
                userID =
                    getUserIdUseCase(),
            )
        if (uploadImageKeyResult.isFailure) {
            state =
                state.copy(
                    isLoading = false,
                    isShowingNormalErrorDialog = true,
                )
        }
        return uploadImageKeyResult.getOrNull()?.first()
    }

    /**
     * Reads back the image cached by saveImageToInternal, so it must run after that step, and
     * toFile needs a file-scheme uri. Returns true only when the upload succeeds; otherwise it
     * opens the error dialog.
     */
    private suspend fun uploadImage(uploadPresignedUrl: UploadPresignedUrl): Boolean {
        val uri = imageUseCases.getImageFromFileCache(FIELD_IMAGE_INTERNAL_PATH)
        val uploadResult =
            imageUseCases.uploadImage(
                targetFile = uri.toFile().absolutePath,
                presignedUrl = uploadPresignedUrl,
            )
        if (uploadResult.isFailure) {
            state =
                state.copy(
                    isLoading = false,
                    isShowingNormalErrorDialog = true,
                )
        }
        return uploadResult.isSuccess
    }

    private suspend fun postField(
        imageKey: String,
        timeOnTask: Int,
        edit: String? = null,
    ) {
        // Applies the name confirmed in the name dialog, held in state.fieldName, to the field
        // before it is sent.
        state =
            state.copy(
                field =
                    state.field?.copy()?.copy(
                        name = state.fieldName,
                    ),
            )
        // Returns with no dialog and no log if either the field or the polygon is missing.
        val field = state.field ?: return
        val polygonData = state.polygonFieldData ?: return
        val result =
            fieldUseCases.createFieldUseCase(
                field = field,
                polygonFieldData = polygonData,
                imageKey = imageKey,
            )
        if (result.isSuccess) {
            // Runs in its own coroutine, so postField and onClickConfirm return before the sync
            // ends. The field sync completes first, then weather and dashboard run together. Only
            // after both finish does the success dialog open and, in Create mode, the success
            // event get logged.
            viewModelScope.launch {
                withContext(unconfinedDispatcher) {
                    dataSyncUseCases.sync.field()
                    awaitAll(
                        async { dataSyncUseCases.sync.weather() },
                        async { dataSyncUseCases.sync.dashboard() },
                    )
                    onOpenSuccessDialog()
                    if (state.mode is FieldStepMode.Create) {
                        logCreatePlantationplotSuccess(timeOnTask, edit)
                    }
                }
            }
        }

        // A failed create opens the error dialog and, in Create mode, logs the failure event.
        if (result.isFailure) {
            showErrorDialog()
            if (state.mode is FieldStepMode.Create) {
                logCreatePlantationplotUnSuccess()
            }
        }
    }

    private suspend fun patchField() {
        // Same rename as in postField, then the edit is sent.
        state =
            state.copy(
                field =
                    state.field?.copy()?.copy(
                        name = state.fieldName,
                    ),
            )
        val field = state.field ?: return
        val result = fieldUseCases.editFieldUseCase(field)
        // On failure nothing is synced and the success dialog stays closed.
        if (result.isFailure) {
            showErrorDialog()
            return
        }
        dataSyncUseCases.sync.field()
        // Requires the field to carry an id. After the full field sync, the dashboard is refreshed
        // only for that field.
        val fieldCropId = state.field!!.id!!
        dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)
        onOpenSuccessDialog()
    }

    private fun showErrorDialog() {
        state =
            state.copy(
                isLoading = false,
                isShowingNormalErrorDialog = true,
            )
    }

    /**
     * Opening and cancelling the name dialog both clear any duplicate-name error.
     */
    private fun setIsShowDialogFieldName(isShow: Boolean) {
        state =
            state.copy(
                isShowDialogFieldName = isShow,
                showErrorNameSame = false,
            )
    }

    /**
     * The use case checks the candidate against the field's current name. A valid name is stored
     * in fieldName and closes the dialog; an invalid one keeps the dialog open with the error
     * shown. field.name is not changed here: postField and patchField copy fieldName into it on
     * confirm.
     */
    private fun onConfirmFieldName(fieldName: String) {
        viewModelScope.launch {
            val isValidFieldName =
                fieldUseCases.checkAvailableFieldNameUseCase(
                    oldFieldName = state.field?.name ?: "",
                    newFieldName = fieldName,
                )
            state =
                if (isValidFieldName) {
                    state.copy(
                        fieldName = fieldName,
                        isShowDialogFieldName = false,
                        showErrorNameSame = false,
                    )
                } else {
                    state.copy(
                        showErrorNameSame = true
                    )
                }
        }
    }

    /**
     * Blanks field.name, not fieldName, so the next onConfirmFieldName check compares against an
     * empty old name.
     */
    private fun onClearErrorTextFieldName() {
        state =
            state.copy(
                field = state.field?.copy(name = ""),
                showErrorNameSame = false,
            )
    }

    private fun onClickViewPolygon() {
        state =
            state.copy(
                isShowDialogPreviewPolygon = true,
            )
    }

    private fun onClosePreviewPolygon() {
        state =
            state.copy(
                isShowDialogPreviewPolygon = false,
            )
    }

    /**
     * No map type is kept in state; the screen reacts to the event alone.
     */
    private fun onChangePreviewMapType() {
        viewModelScope.launch {
            _uiEvent.emit(SummaryFieldUiEvent.OnChangeMapType)
        }
    }

    // region Analytics Events
    // These only log analytics events and don't change the screen state

    private fun logCreatePlantationplotSuccess(
        timeOnTask: Int,
        edit: String? = null,
    ) {
        // Sends time_on_task as text and adds edit only when it is non-null, e.g. timeOnTask 42
        // with edit null gives the single param "42".
        analyticsHelper.logEvent(
            AnalyticsEvent(
                type = "create_plantationplot_success",
                extras = listOfNotNull(
                    AnalyticsEvent.Param("time_on_task", timeOnTask.toString()),
                    edit?.let { AnalyticsEvent.Param("edit", it) },
                ),
            ),
        )
    }

    /**
     * The failure event carries no params.
     */
    private fun logCreatePlantationplotUnSuccess() {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                type = "create_plantationplot_un_success",
            ),
        )
    }
    /**
     * The relative cache path is shared by saveImageToInternal and uploadImage, and the two must
     * agree for the upload to find the saved file.
     */
    companion object{
        const val FIELD_IMAGE_INTERNAL_PATH = "image/field_image.jpeg"
    }
    // endregion
}
