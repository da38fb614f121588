/*
 * Requests fine location permission each time the lifecycle reaches onStart. It does so only while
 * place selection is flagged open and no denial has been recorded, so both flags gate each
 * request.
 */
package com.garderia.diagnosisui.diagnosissummary

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class LocationPermissionLifecycleObserver(
    private val locationPermissionResultLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val checkOpenSelectDiagnosisPlace: MutableState<Boolean>,
    private val checkDenyLocationPermission: MutableState<Boolean>
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // Both flags are read on every onStart, so a change made between starts takes effect on
        // the next start.
        if (checkOpenSelectDiagnosisPlace.value
            && !checkDenyLocationPermission.value
        ) locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
