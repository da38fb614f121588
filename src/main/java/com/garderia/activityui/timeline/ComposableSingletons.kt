/*
 * Holds a composable that renders TimeLineScreenContent with a state built only from fieldWeather,
 * an event handler that ignores every event, and a remembered screen time tracker.
 */
package com.garderia.activityui.timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.garderia.analytic.rememberScreenTimeTracker
import com.jakewharton.threetenabp.AndroidThreeTen

internal object ComposableSingletonsTimeLineScreenKt {
    
    /**
     * AndroidThreeTen.init is called on each composition of this lambda, ahead of rendering the
     * screen content.
     */
    var lambda_1: @Composable () -> Unit = {
        val context = LocalContext.current
        AndroidThreeTen.init(context)
        TimeLineScreenContent(
            state = TimeLineState(
                fieldWeather = fieldWeather,
            ),
            onEvent = { },
            screenTimeTracker = rememberScreenTimeTracker()
        )
    }
}
