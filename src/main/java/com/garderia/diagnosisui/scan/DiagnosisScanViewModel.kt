/*
 * Drives a leaf-diagnosis scan screen by turning UI events into copies of one DiagnosisScanState
 * and one-shot uiEvent values. Images come from a gallery URI or from a photo that the injected
 * capture use case saves to MediaStore. Both sources go through handleImageUri, which decodes a
 * Bitmap and, below SDK 28, rotates it from its EXIF tag. handleShowPreviewImageDiagnosis then
 * runs leaf detection for the current productId and either emits a navigate-to-preview event or
 * shows a mismatch dialog. After camera permission is granted, the newest MediaStore image is
 * decoded as a thumbnail, and a stored flag decides whether the scan-leaf dialog appears.
 */
package com.garderia.diagnosisui.scan

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.common.usecase.GetFlagShowScanDiagnosisUseCase
import com.garderia.common.usecase.SetFlagShowScanDiagnosisUseCase
import com.garderia.common.util.SDKVersionUtil
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.diagnosisdomain.usecase.DetectLeafUseCase
import com.garderia.diagnosisdomain.usecase.ImageCaptureUseCase
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds a single DiagnosisScanState through BaseViewModel, and every handler changes it only
 * through setState copies.
 */
class DiagnosisScanViewModel @Inject constructor(
    private val detectLeafUseCase: DetectLeafUseCase,
    private val setFlagShowScanDiagnosisUseCase: SetFlagShowScanDiagnosisUseCase,
    private val getFlagShowScanDiagnosisUseCase: GetFlagShowScanDiagnosisUseCase,
    private val imageCaptureUseCase: ImageCaptureUseCase,
) : BaseViewModel<DiagnosisScanState>(DiagnosisScanState()) {

    /**
     * The capture use case's ImageCapture is put into state at construction so the UI can bind it
     * before takePhoto calls takePicture on the same use case.
     */
    init {
        setState {
            copy(imageCapture = imageCaptureUseCase.imageCapture)
        }
    }

    /**
     * productId gates leaf detection: while it is null, every image counts as not a leaf and the
     * mismatch dialog is shown.
     */
    fun initialize(productId: Int?) {
        setState { copy(productId = productId) }
    }

    fun onEvent(event: DiagnosisScanEvent) {
        when (event) {
            is DiagnosisScanEvent.OnClickBack -> {
                // Back and dismissing the permission dialog both emit the same navigate-up event
                // carrying the tracker, which stays in state until onStateEventConsumed resets it.
                setState { copy(uiEvent = triggered(DiagnosisScanUiEvent.OnNavigateUp(event.screenTimeTracker))) }
            }
            is DiagnosisScanEvent.OnCameraPermissionResult -> {
                handleCameraPermissionResult(
                    context = event.context,
                    allPermissionsGranted = event.allPermissionsGranted
                )
            }
            is DiagnosisScanEvent.OnSelectImageFromGallery -> {
                // checkType is set before decoding starts, so the tracker passed on to preview
                // already records the gallery source.
                event.screenTimeTracker.setTrackerState { it.copy(checkType = "gallery") }
                handleImageUri(
                    context = event.context,
                    photoUri = event.imageUri,
                    screenTimeTracker = event.screenTimeTracker
                )
            }
            is DiagnosisScanEvent.OnTakeCamera -> {
                // Below Lollipop the tap does nothing, and no loading flag is raised.
                if (SDKVersionUtil.getSDKVersion() >= Build.VERSION_CODES.LOLLIPOP) {
                    takePhoto(
                        context = event.context,
                        screenTimeTracker = event.screenTimeTracker
                    )
                }
            }
            is DiagnosisScanEvent.OnCameraDismissPermissionDialog -> {
                setState { copy(uiEvent = triggered(DiagnosisScanUiEvent.OnNavigateUp(event.screenTimeTracker))) }
            }
            is DiagnosisScanEvent.OnDismissTfLiteDialog -> {
                setState { copy(visibleTfLiteNotMatchDialog = false) }
            }
            is DiagnosisScanEvent.OnCloseToastAdviceOnCamera -> {
                handleCloseToastAdviceOnCamera()
            }
            is DiagnosisScanEvent.OnSetFlagScanLeafDialog -> {
                handleFlagScanLeafDialog(event.checked)
            }
            is DiagnosisScanEvent.OnDismissScanLeafDialog -> {
                handleDismissScanLeafDialog()
            }
        }
    }

    /**
     * A stored flag of true hides the scan-leaf dialog, and false shows it; the flag is written by
     * handleFlagScanLeafDialog.
     */
    private fun handleShowScanDialog() {
        if (getFlagShowScanDiagnosisUseCase()) setState { copy(visibleScanLeafDialog = false) }
        else setState { copy(visibleScanLeafDialog = true) }
    }

    /**
     * The permission dialog is always set to the inverse of the grant: it is hidden when granted
     * and shown when refused. The thumbnail and scan dialog are handled only on a grant.
     */
    private fun handleCameraPermissionResult(context: Context, allPermissionsGranted: Boolean) {
        if (allPermissionsGranted) {
            getLastGalleryLastDisPlay(context)
            handleShowScanDialog()
        }
        setState { copy(visibleCameraPermissionDialog = !allPermissionsGranted) }
    }

    private fun handleCloseToastAdviceOnCamera() {
        setState { copy(showToastAdviceOnCamera = false) }
    }

    /**
     * Only persists the flag; the visible dialog is closed separately by OnDismissScanLeafDialog.
     */
    private fun handleFlagScanLeafDialog(checked: Boolean) {
        setFlagShowScanDiagnosisUseCase(checked)
    }

    private fun handleDismissScanLeafDialog() {
        setState { copy(visibleScanLeafDialog = false) }
    }

    internal fun handleShowPreviewImageDiagnosis(
        bitmapPreview: Bitmap,
        photoUri: Uri,
        screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
    ) {
        // Detection runs in its own coroutine, and on the success path both image sources rely on
        // this method to clear isLoadingTfLite.
        viewModelScope.launch {
            // A null productId skips the detector entirely and yields false.
            val isLeaf = uiState.value.productId?.let {
                detectLeafUseCase(bitmapPreview, it)
            } ?: false
            if (isLeaf) {
                setState {
                    copy(
                        uiEvent = triggered(
                            DiagnosisScanUiEvent.OnNavigateToPreview(
                                photoUri,
                                bitmapPreview,
                                screenTimeTracker
                            )
                        )
                    )
                }
            } else {
                setState { copy(visibleTfLiteNotMatchDialog = true) }
            }
            // Runs after either branch has set its state, so the spinner ends whether navigation
            // or the dialog follows.
            setState { copy(isLoadingTfLite = false) }
        }
    }

    private fun handleImageUri(
        context: Context,
        photoUri: Uri?,
        screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
    ) {
        // A null URI does nothing at all. Otherwise the loading flag is raised before launching
        // and is cleared by the catch below or by handleShowPreviewImageDiagnosis.
        photoUri?.let { uri ->
            setState { copy(isLoadingTfLite = true) }
            viewModelScope.launch {
                var bitmap: Bitmap? = null
                // Below SDK 28 the bitmap comes from MediaStore.getBitmap and is rotated here.
                // From 28 on, ImageDecoder is used and no rotation step is applied.
                val possibleBitmap = try { if (SDKVersionUtil.getSDKVersion() < 28) {
                    MediaStore.Images.Media.getBitmap(
                        context.contentResolver,
                        uri
                    ).run {
                        // File and content URIs may carry an EXIF orientation that has to be applied manually
                        if (uri.scheme == ContentResolver.SCHEME_FILE) {
                            // File URIs are read by path, and a missing tag falls back to
                            // ORIENTATION_NORMAL, which exifToDegrees maps to 0.
                            val orientation = ExifInterface(uri.path.toString()).getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL
                            )
                            // rotateBitmap returns a nullable Bitmap, so this branch can yield
                            // null.
                            rotateBitmap(this, exifToDegrees(orientation).toFloat())
                        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT &&
                            SDKVersionUtil.getSDKVersion() >= Build.VERSION_CODES.N
                        ) {
                            // For content URIs on N and later, EXIF is read from a stream that use
                            // closes, and a null stream counts as normal orientation. Content URIs
                            // below N are returned unrotated by the else branch.
                            val orientation = context.contentResolver.openInputStream(uri)?.use {
                                ExifInterface(it).getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL
                                )
                            } ?: ExifInterface.ORIENTATION_NORMAL
                            rotateBitmap(this, exifToDegrees(orientation).toFloat())
                        } else {
                            this
                        }
                    }
                } else {
                    // A software allocator and a mutable result are requested, so the detector and
                    // preview receive a software-backed, mutable Bitmap.
                    ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(
                            context.contentResolver,
                            uri
                        )
                    ) { decoder, _, _ ->
                        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                        decoder.isMutableRequired = true
                    }
                }
                } catch (e: IOException) {
                    // Only IOException is caught. The spinner is cleared and decoding yields null,
                    // so no detection runs.
                    setState { copy(isLoadingTfLite = false) }
                    null
                }
                bitmap = possibleBitmap
                // A null bitmap returned without an error ends here without clearing isLoading,
                // which handleImageUri set before launching.
                bitmap?.let {
                    // Starts a separate coroutine, and this one finishes right after launching it.
                    handleShowPreviewImageDiagnosis(
                        bitmapPreview = it,
                        photoUri = uri,
                        screenTimeTracker = screenTimeTracker
                    )
                }
            }
        }
    }

    /**
     * The loading flag is raised inside the coroutine. The saved photo then takes the same URI
     * path as a gallery pick.
     */
    private fun takePhoto(context: Context, screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>) {
        viewModelScope.launch {
            setState { copy(isLoadingTfLite = true) }
            // Millisecond precision gives a distinct display name to captures taken in different
            // milliseconds. Locale.ENGLISH keeps the digits ASCII on any device locale.
            val name =
                SimpleDateFormat(
                    "yyyy-MM-dd-HH-mm-ss-SSS",
                    Locale.ENGLISH
                ).format(System.currentTimeMillis())
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH is set only above P, which means API 29 and later.
                if (SDKVersionUtil.getSDKVersion() > Build.VERSION_CODES.P) {
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        "Pictures/FarmOne"
                    )
                }
            }
            // takePicture returns a Result. A null savedUri makes handleImageUri do nothing, which
            // leaves isLoadingTfLite true.
            val result = imageCaptureUseCase.takePicture(
                ImageCapture.OutputFileOptions.Builder(
                    context.contentResolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                ).build(),
                ContextCompat.getMainExecutor(context)
            )
            result.onSuccess {
                screenTimeTracker.setTrackerState { state -> state.copy(checkType = "take_photo")
 }
                // handleImageUri launches its own work and returns at once. The thumbnail refresh
                // that follows then runs synchronously on this coroutine.
                handleImageUri(context, it.savedUri, screenTimeTracker)
                getLastGalleryLastDisPlay(context)
            }
            result.onFailure {
                setState { copy(isLoadingTfLite = false) }
            }
        }
    }

    /**
     * Only the three pure rotation tags map to angles, so ORIENTATION_ROTATE_90 gives 90. Mirrored
     * or unknown values give 0, which means no rotation.
     */
    internal fun exifToDegrees(exifOrientation: Int): Int {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /**
     * postRotate turns the matrix about the origin, and createBitmap fits the rotated bounds, so
     * 90 degrees turns a 400×300 source into 300×400. Filtering smooths the resample.
     */
    internal fun rotateBitmap(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
    }

    /**
     * Sorting by _ID descending makes the first row the newest image by ID, which is then decoded
     * on the calling thread. An empty store, a SecurityException or an IOException leaves the
     * thumbnail null.
     */
    private fun getLastGalleryLastDisPlay(context: Context) {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val sortOrder = "${MediaStore.Images.Media._ID} DESC"
        val uri = try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
            )?.use {
                if (it.moveToFirst()) {
                    return@use ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    )
                }
                null
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
            null
        }
        val bitmapGalleryLast = try { uri?.let {
            if (SDKVersionUtil.getSDKVersion() < 28) {
                MediaStore.Images.Media.getBitmap(context.contentResolver, it)
            } else {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        context.contentResolver,
                        it
                    )
                ) { decoder, _, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    decoder.isMutableRequired = true
                }
            }
        }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // State is always overwritten, so a failed lookup also clears any thumbnail shown earlier.
        setState { copy(imageGalleryLastDisPlay = bitmapGalleryLast) }
    }

    /**
     * Resets the one-shot uiEvent so the UI does not handle the same navigation twice.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
