/*
 * Ends a DisposableEffect by detaching the main page observer from the activity lifecycle, but
 * only when callback is non-null.
 */
package com.garderia.mainpageui.main

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult

class MainPageLifecycleDisposable(
    private val callback: Unit?,
    private val activity: ComponentActivity,
    private val observer: MainPageLifecycleObserver
) : DisposableEffectResult {

    override fun dispose() {
        callback?.let {
            activity.lifecycle.removeObserver(observer)
        }
    }

}
