/*
 * Defines the closed set of actions the camera screen reports, so a `when` over them can be
 * exhaustive. Each permission result carries one all-granted flag, and variants without data are
 * singletons.
 */
package com.garderia.activityui.activitycamera

import android.net.Uri
import androidx.camera.core.ImageCapture

sealed class ActivityCameraEvent {
    data class OnCameraPermissionResult(val allPermissionsGranted: Boolean) : ActivityCameraEvent()
    data class OnLocationPermissionResult(val allPermissionsGranted: Boolean) : ActivityCameraEvent()
    data class OnGalleryPermissionResult(val allPermissionsGranted: Boolean) : ActivityCameraEvent()
    /**
     * The URI is nullable, so handlers must cope with a gallery pick that returned no image.
     */
    data class OnSelectImageFromGallery(val imageUri: Uri?) : ActivityCameraEvent()
    object OnCameraDismissPermissionDialog : ActivityCameraEvent()
    object OnLocationDismissPermissionDialog : ActivityCameraEvent()
    object OnGalleryDismissPermissionDialog : ActivityCameraEvent()
    object OnClickBack : ActivityCameraEvent()
    /**
     * Carries the ImageCapture use case itself, so whoever handles the event takes the photo
     * through that instance.
     */
    data class OnTakeCamera(val imageCapture: ImageCapture) : ActivityCameraEvent()
}
