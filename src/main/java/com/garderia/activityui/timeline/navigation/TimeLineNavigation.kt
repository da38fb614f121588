/*
 * Provides a helper that navigates to the timeline screen and a function that registers that
 * screen as a destination. Both use the same route string, so the helper reaches the registered
 * screen. On entry, the destination logs an "activity_timeline" screen view, gets a
 * TimeLineViewModel from Hilt, and renders TimeLineScreen, which passes navigation events to the
 * caller's callback.
 */
package com.garderia.activityui.timeline.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.activityui.shared.ActivitySharedViewModel
import com.garderia.activityui.timeline.TimeLineScreen
import com.garderia.activityui.timeline.TimeLineViewModel
import com.garderia.analytic.TrackScreenViewEvent

/**
 * Route constant for the timeline page.
 */
const val timeLinePageRoute = "timeline_page_route"

fun NavController.navigateToTimeLine(
    navOptions: NavOptions? = null
) {
    // When navOptions is null, the navigation uses default options.
    navigate(timeLinePageRoute, navOptions)
}

/**
 * Composable destination registration for timeline_page_route.
 */
fun NavGraphBuilder.timeLineScreen(
    activitySharedViewModel: ActivitySharedViewModel,
    event: (TimeLineNavigationEvent) -> Unit
) {
    composable(route = timeLinePageRoute) {
        TrackScreenViewEvent(screenName = "activity_timeline")
        // hiltViewModel() here scopes the view model to this destination's back stack entry.
        val viewModel: TimeLineViewModel = hiltViewModel()
        TimeLineScreen(
            viewModel = viewModel,
            activitySharedViewModel = activitySharedViewModel,
            onNavigationEvent = event
        )
    }
}
