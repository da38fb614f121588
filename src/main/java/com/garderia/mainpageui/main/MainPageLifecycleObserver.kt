/*
 * Lifecycle observer that asks for the current location, by sending OnGetCurrentLocation, each
 * time its owner reaches the started state.
 */
package com.garderia.mainpageui.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MainPageLifecycleObserver(
    private val onEvent: (MainPageEvent) -> Unit
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        onEvent(MainPageEvent.OnGetCurrentLocation)
    }

}
