package com.garderia.analytic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.analytic.provide.LocalAnalyticsHelper

/**
 * Logs a "screen_view" event whose "screen_name" parameter is [screenName].
 */
fun AnalyticsHelper.logScreenView(screenName: String) {
    logEvent(
        AnalyticsEvent(
            type = AnalyticsEvent.EventName.SCREEN_VIEW,
            extras = listOf(
                AnalyticsEvent.Param(AnalyticsEvent.ParamKeys.SCREEN_NAME, screenName),
            ),
        ),
    )
}

/**
 * Logs one screen view when this call enters the composition. Keyed on Unit, so recompositions
 * do not log again; leaving the screen and coming back does.
 */
@Composable
fun TrackScreenViewEvent(
    screenName: String,
    analyticsHelper: AnalyticsHelper = LocalAnalyticsHelper.current,
) = DisposableEffect(Unit) {
    analyticsHelper.logScreenView(screenName)
    onDispose {}
}
