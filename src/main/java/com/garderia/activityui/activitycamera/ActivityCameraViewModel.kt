/*
 * Runs a capture screen that takes a photo into the cache directory or accepts a gallery image,
 * reads that image's metadata and sends the screen to a preview with the result. All screen data
 * lives in ActivityCameraState and changes only through setState copies. uiEvent holds one event
 * at a time and is cleared by onStateEventConsumed once the UI has handled it. initData must run
 * before an image arrives, because handleImageUri builds its result by copying the stored
 * imageWithPrefilledMetadata. When the image carries no usable coordinates, they come from the
 * field's geometry for gallery picks or from the device location for new photos.
 */
package com.garderia.activityui.activitycamera

import android.content.ContentUris
import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadataMode
import com.garderia.addressdomain.usecase.CheckLocationEnabledUseCase
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.addressdomain.usecase.TurnOnLocationUseCase
import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.common.model.PictureAnswer
import com.garderia.common.usecase.GetMetadataFromImageUseCase
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.fielddomain.extension.toLngLatList
import com.garderia.fielddomain.usecase.GetFieldGeoJsonByFieldCropIdUseCase
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class  ActivityCameraViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val checkLocationEnabledUseCase: CheckLocationEnabledUseCase,
    private val turnOnLocationUseCase: TurnOnLocationUseCase,
    private val getMetadataFromImageUseCase: GetMetadataFromImageUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getFieldGeoJsonByFieldCropIdUseCase: GetFieldGeoJsonByFieldCropIdUseCase
) : BaseViewModel<ActivityCameraState>(ActivityCameraState()) {

    /**
     * Stores the template that every captured or picked image is later copied from. handleImageUri
     * reads it from uiState, so without this call its result is null.
     */
    fun initData(imageWithPrefilledMetadata: ImageWithPrefilledMetadata) {
        viewModelScope.launch {
            setState {
                copy(
                    imageWithPrefilledMetadata = imageWithPrefilledMetadata
                )
            }
        }
    }

    /**
     * Single entry point for UI events. Dismissing the camera or location permission dialog leaves
     * the screen, while dismissing the gallery one only hides that dialog.
     */
    fun onEvent(event: ActivityCameraEvent) {
        when (event) {
            is ActivityCameraEvent.OnClickBack -> {
                setState { copy(uiEvent = triggered(ActivityCameraUiEvent.OnNavigateUp)) }
            }

            is ActivityCameraEvent.OnCameraDismissPermissionDialog,
            ActivityCameraEvent.OnLocationDismissPermissionDialog -> {
                setState { copy(uiEvent = triggered(ActivityCameraUiEvent.OnNavigateUp)) }
            }

            is ActivityCameraEvent.OnCameraPermissionResult -> {
                handleCameraPermissionResult(event.allPermissionsGranted)
            }

            is ActivityCameraEvent.OnLocationPermissionResult -> {
                handleLocationPermissionResult(event.allPermissionsGranted)
            }

            is ActivityCameraEvent.OnGalleryDismissPermissionDialog -> {
                setState { copy(visibleGalleryPermissionDialog = false) }
            }

            is ActivityCameraEvent.OnGalleryPermissionResult -> {
                handleGalleryPermissionResult(event.allPermissionsGranted)
            }

            is ActivityCameraEvent.OnSelectImageFromGallery -> {
                handleImageUri(event.imageUri, AttachmentActionType.GALLERY)
            }

            is ActivityCameraEvent.OnTakeCamera -> {
                takePhoto(event.imageCapture)
            }
        }
    }

    /**
     * On a grant, loads the newest gallery image for the preview button. The dialog flag is the
     * inverse of the result, so a denial keeps the dialog shown.
     */
    private fun handleCameraPermissionResult(allPermissionsGranted: Boolean) {
        if (allPermissionsGranted) {
            getLastGalleryLastDisPlay()
        }
        setState {
            copy(
                visibleCameraPermissionDialog = !allPermissionsGranted
            )
        }
    }

    /**
     * createTempFile puts random characters between prefix and suffix, so two calls in the same
     * millisecond still get distinct files.
     */
    private fun createCachedFile(fileName: String? = null, suffix: String = ".tmp"): File {
        return File.createTempFile(
            fileName ?: "Image_${System.currentTimeMillis()}",
            suffix,
            context.cacheDir
        )
    }

    /**
     * The loading dialog raised here is cleared by onError, or by handleImageUri after the
     * metadata is read.
     */
    private fun takePhoto(imageCapture: ImageCapture) {
        setState { copy(visibleLoadingDialog = true) }

        val photoFile = createCachedFile(suffix = ".jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Callbacks run on the main executor, the same thread that setState and
        // viewModelScope.launch are used from elsewhere.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    setState { copy(visibleLoadingDialog = false) }
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri
                    handleImageUri(savedUri, AttachmentActionType.TAKE_A_PHOTO)
                    // Reloads the gallery thumbnail after every saved photo.
                    getLastGalleryLastDisPlay()
                }
            })
    }

    /**
     * Takes the MediaStore image with the highest _ID as the newest and decodes it into a bitmap.
     * The bitmap is null when the query throws SecurityException, returns no cursor or has no
     * rows.
     */
    fun getLastGalleryLastDisPlay() {
        val dataProjection = arrayOf(MediaStore.Images.Media._ID)
        val imageUri = try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                dataProjection,
                null, null,
                "${MediaStore.Images.Media._ID} DESC"
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                } else null
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
            null
        }

        val bitmap = imageUri?.let { uri ->
            if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    decoder.isMutableRequired = true
                }
            }
        }

        setState { copy(imageGalleryLastDisPlay = bitmap) }
    }

    /**
     * Location is only switched on after a grant. As with the camera, a denial keeps the
     * permission dialog visible.
     */
    private fun handleLocationPermissionResult(allPermissionsGranted: Boolean) {
        if (allPermissionsGranted) {
            handleTurnOnLocation()
        }
        setState {
            copy(visibleLocationPermissionDialog = !allPermissionsGranted)
        }
    }

    /**
     * Does nothing if location is already on. Otherwise it asks for it to be turned on and listens
     * for failures on the returned task. Only a ResolvableApiException is passed to the UI, so it
     * can show the system resolution prompt; other failures are dropped.
     */
    private fun handleTurnOnLocation() {
        viewModelScope.launch {
            val isLocationEnabled = checkLocationEnabledUseCase()

            if (isLocationEnabled) {
                return@launch
            } else {
                val task = turnOnLocationUseCase()
                task.addOnFailureListener { e ->
                    if (e is ResolvableApiException) {
                        setState{ copy( uiEvent = triggered(ActivityCameraUiEvent.OnRequestTurnOnLocation(e))) }
                    }
                }
            }
        }
    }

    private fun handleGalleryPermissionResult(allPermissionsGranted: Boolean) {
        setState {
            copy(visibleGalleryPermissionDialog = !allPermissionsGranted)
        }
    }

    /**
     * A null uri is ignored. Otherwise the metadata read runs in viewModelScope, and the state
     * update follows it.
     */
    fun handleImageUri(photoUri: Uri? = null, attachmentActionType: AttachmentActionType) {

        photoUri?.let { uri ->

            viewModelScope.launch {
                val metaData = getMetadataFromImageUseCase(uri)
                // The new preview always starts in Add mode with isValidateMetadata false. The
                // local URI string is stored in s3FilePreSignedUrl.
                var newImageWithPrefilledMetadata = uiState.value.imageWithPrefilledMetadata?.copy(
                    image = ImageType.ImageUri(uri),
                    pictureAnswer = PictureAnswer(
                        s3FilePreSignedUrl = uri.toString(),
                        metadata = metaData
                    ),
                    isValidateMetadata = false,
                    mode = ImageWithPrefilledMetadataMode.Add
                )

                // if location not valid check default
                if (metaData.checkLatLngIsNullOrEmpty()) {
                    // Defaults are filled in only when the check on the metadata read from the
                    // file is true. Otherwise that metadata is kept unchanged.
                    newImageWithPrefilledMetadata =
                        handleDefaultValue(newImageWithPrefilledMetadata, attachmentActionType)
                }

                // Hides the loading dialog and navigates to the preview together. This happens
                // even when defaults were not applied.
                setState {
                    copy(
                        visibleLoadingDialog = false,
                        uiEvent = triggered(ActivityCameraUiEvent.OnNavigateToPreview(newImageWithPrefilledMetadata))
                    )
                }
            }

        }
    }

    /**
     * Fills in missing location data by source. For GALLERY it passes fieldCropId, or 0 when
     * absent, and takes the first value of the flow and the first point of its coordinates. It
     * writes that point's latitude and longitude, or nulls if there is none, and sets
     * isValidateMetadata to true. For TAKE_A_PHOTO it writes the current device location and keeps
     * existing created and updated dates; each missing date becomes the current server date, and
     * isValidateMetadata stays false. If pictureAnswer or its metadata is null, that part stays
     * null, since each copy is a safe call.
     */
    private suspend fun handleDefaultValue(
        imageWithPrefilledMetadata: ImageWithPrefilledMetadata?,
        attachmentActionType: AttachmentActionType
    ): ImageWithPrefilledMetadata? {

        when (attachmentActionType) {
            AttachmentActionType.GALLERY -> {
                val geoJsonFile = getFieldGeoJsonByFieldCropIdUseCase(
                    imageWithPrefilledMetadata?.fieldCropId ?: 0
                ).firstOrNull()

                val latLng = geoJsonFile?.coordinates?.toLngLatList()?.firstOrNull()
                return imageWithPrefilledMetadata?.copy(
                    pictureAnswer = imageWithPrefilledMetadata.pictureAnswer?.copy(
                        metadata = imageWithPrefilledMetadata.pictureAnswer.metadata?.copy(
                            latitude = latLng?.latitude,
                            longitude = latLng?.longitude
                        )
                    ),
                    isValidateMetadata = true
                )
            }

            AttachmentActionType.TAKE_A_PHOTO -> {
                val currentLocation: LatLng? = getCurrentLocationUseCase()
                val dateAnswer = getCurrentServerDate()
                return imageWithPrefilledMetadata?.copy(
                    pictureAnswer = imageWithPrefilledMetadata.pictureAnswer?.copy(
                        metadata = imageWithPrefilledMetadata.pictureAnswer.metadata?.copy(
                            latitude = currentLocation?.latitude,
                            longitude = currentLocation?.longitude,
                            createdDate = imageWithPrefilledMetadata.pictureAnswer.metadata?.createdDate
                                ?: dateAnswer,
                            updatedDate = imageWithPrefilledMetadata.pictureAnswer.metadata?.updatedDate
                                ?: dateAnswer
                        )
                    )
                )
            }
        }

    }

    /**
     * Resets the one-shot event after the UI acts on it, so the same navigation or prompt is not
     * run again when the state is collected anew.
     */
    fun onStateEventConsumed() {
        setState {
            copy(uiEvent = consumed())
        }
    }
}
