package com.garderia.analytic

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garderia.common.mapper.getCurrentZonedDateTime

/**
 * Track foreground time spent within the [androidx.activity.ComponentActivity]
 * lifecycle hosting [view].
 *
 * @param view View whose context is used to find the [androidx.activity.ComponentActivity].
 * @param initialState Default initial state of a newly created tracker.
 * @param tracker Existing tracker to remember instead of creating a new one.
 * @param disabled When true, no lifecycle observer is attached.
 * @sample [ScreenTimeTracker]
 */
@Composable
fun <TrackerState> rememberScreenTimeTracker(
    view: View = LocalView.current,
    initialState: TrackerState? = null,
    tracker: ScreenTimeTracker<TrackerState>? = null,
    disabled: Boolean = false
): ScreenTimeTracker<TrackerState> {
    // Remembered once per composition, so later changes to tracker or initialState are ignored.
    val tracker = remember {
        // The cast is unchecked; with no tracker and a null initialState, defaultInitialState
        // holds null even for a non-null TrackerState.
        tracker ?: ScreenTimeTracker(defaultInitialState = initialState as TrackerState)
    }

    if (!disabled) {
        // Keyed on Unit, so the observer is attached once and keeps using the first view even if a
        // different one is passed later.
        DisposableEffect(Unit) {
            // When the context is not a ComponentActivity, no observer is added and the tracker is
            // never started or stopped here.
            val compatActivity = (view.context as? ComponentActivity)
            val lifecycleEventObserver = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    val nowZonedDateTime = getCurrentZonedDateTime()
                    // Resume starts a span and pause closes it, so only time in the foreground
                    // adds to the total.
                    tracker.startTracking(currentTime = nowZonedDateTime)
                }

                override fun onPause(owner: LifecycleOwner) {
                    tracker.stopTracking()
                }
            }
            compatActivity?.lifecycle?.addObserver(lifecycleEventObserver)

            onDispose {
                compatActivity?.lifecycle?.removeObserver(lifecycleEventObserver)
            }
        }
    }

    return tracker
}
