/*
 * Returned from a Compose DisposableEffect so that the lifecycle observer is detached from the
 * activity when the effect leaves composition.
 */
package com.garderia.activityui.activitycamera

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult

import kotlin.Unit

class ActivityCameraObserverDisposable(
    private val callback: Unit?,
    private val activity: ComponentActivity,
    private val lifecycleObserver: CameraPermissionLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        // A null callback skips removal, leaving the observer attached.
        if (callback != null) {
            activity.lifecycle.removeObserver(lifecycleObserver)
        }
    }

}
