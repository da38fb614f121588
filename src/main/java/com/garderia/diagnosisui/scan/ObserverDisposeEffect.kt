/*
 * A Compose dispose result that removes the permission observer from the activity lifecycle, but
 * only when the given callback value is non-null.
 */
package com.garderia.diagnosisui.scan

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult

class ObserverDisposeEffect(
    private val callback: Unit?,
    private val activity: ComponentActivity,
    private val lifecycleObserver: PermissionRequestObserver,
): DisposableEffectResult {
    override fun dispose() {
        callback?.let {
            activity.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
