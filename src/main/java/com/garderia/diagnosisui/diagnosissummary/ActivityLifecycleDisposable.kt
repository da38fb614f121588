/*
 * Compose effect result that unregisters the location permission observer from the activity
 * lifecycle when it is disposed.
 */
package com.garderia.diagnosisui.diagnosissummary

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult

internal class ActivityLifecycleDisposable(
    private val callback: Unit?,
    private val activity: ComponentActivity,
    private val lifecycleObserver: LocationPermissionLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Removal happens only when callback is non-null, since a Unit? value carries nothing but
        // its presence.
        callback?.let { activity.lifecycle.removeObserver(lifecycleObserver) }
    }
}
