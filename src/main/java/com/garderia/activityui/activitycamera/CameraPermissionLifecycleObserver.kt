/*
 * Wraps an activity-result launcher in a lifecycle observer so that the permission prompt runs
 * again each time the owner becomes visible. It stays active until removed, as
 * ActivityCameraObserverDisposable does on dispose.
 */
package com.garderia.activityui.activitycamera

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Requests the camera permissions every time the observed lifecycle starts.
class CameraPermissionLifecycleObserver internal constructor(
    private val requestCameraPermissionsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val permissionsCamera: List<String>
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // The list is converted because the launcher takes Array<String>; its result arrives as a
        // map from permission to granted flag.
        requestCameraPermissionsLauncher.launch(permissionsCamera.toTypedArray())
    }
}
