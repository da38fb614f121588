/*
 * Each resume of the observed owner triggers a timer-reset event for the OTP screen, but only
 * after the shared initialized flag turns true.
 */
package com.garderia.userui.phoneotp

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PhoneOtpLifecycleObserver(
    private val onEvent: (PhoneOtpEvent) -> Unit,
    private val isInitialized: MutableState<Boolean>
): DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        if (isInitialized.value) {
            onEvent(PhoneOtpEvent.OnResetTime)
        }
    }
}
