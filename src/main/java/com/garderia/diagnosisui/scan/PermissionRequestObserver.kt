/*
 * A lifecycle observer that asks for the camera permissions through the given launcher each time
 * its owner reaches the started state, so the request repeats whenever the screen becomes visible
 * again.
 */
package com.garderia.diagnosisui.scan

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionRequestObserver(
    private val requestPermissionsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val permissionsCamera: List<String>,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        requestPermissionsLauncher.launch(permissionsCamera.toTypedArray())
    }
}
