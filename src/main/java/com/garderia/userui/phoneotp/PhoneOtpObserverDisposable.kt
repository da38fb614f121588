/*
 * Disposable-effect result that detaches the OTP lifecycle observer from the activity's lifecycle
 * when disposed.
 */
package com.garderia.userui.phoneotp

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult

class PhoneOtpObserverDisposable(
    private val callback: Unit?,
    private val activity: ComponentActivity,
    private val lifecycleObserver: PhoneOtpLifecycleObserver
): DisposableEffectResult {
    override fun dispose() {
        // The observer is removed only when a non-null callback value was given.
        callback?.let { _ ->
            activity.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
