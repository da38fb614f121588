/*
 * Builds the dashboard's top app bar and holds click handlers that read the current DashboardState
 * and forward a matching DashboardEvent. Each private handler takes the event callback and state,
 * pulls field weather or its crop id, and passes one event to onEvent. The composable delegates to
 * AgriFarmerTopAppBarNavigation with a back arrow and a tutorial action.
 */
package com.garderia.mainpageui.dashboard

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garderia.core.R
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.tutorial.TutorialContentIcon
import com.garderia.mainpageui.dashboard.navigation.DashboardNavigationEvent
import unnamed.AgriFarmerTopAppBarNavigation

private fun onWeatherClicked(
    onEvent: (DashboardEvent) -> Unit,
    state: DashboardState
) {
    // fieldWeather is passed as is, so the event carries null when the state holds no weather.
    onEvent(DashboardEvent.OnClickWeather(weather = state.fieldWeather))
}

private fun onReuseFieldClicked(
    onEvent: (DashboardEvent) -> Unit,
    state: DashboardState
) {
    // Requires fieldWeather and its fieldCrop to be non-null; otherwise the trailing !! throws
    // NullPointerException before onEvent runs.
    onEvent(DashboardEvent.OnClickReuseField(fieldId = state.fieldWeather?.fieldCrop?.id!!))
}

private fun onShowAllActivityClicked(
    onEvent: (DashboardEvent) -> Unit,
    state: DashboardState
) {
    // Two !! assertions enforce the same precondition as the reuse-field handler.
    onEvent(DashboardEvent.OnClickShowAllActivity(fieldId = state.fieldWeather!!.fieldCrop!!.id))
}

@Composable
fun DashBoardTopAppBar(
    onBackClick: () -> Unit = {},
    onNavigate: (DashboardNavigationEvent) -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = Color.White
    ),
) {
    // The arrow calls onBackClick, and the tutorial action sends OnNavigateToTutorialFlow with
    // screen 2 through onNavigate. Both callbacks default to doing nothing.
    AgriFarmerTopAppBarNavigation(
        title = R.string.dashboard_topic,
        navigationIcon = Icon.ImageVectorIcon(imageVector = AgriFarmerIcon.arrowBack),
        navigationIconContentDescription = "navigation icon top app bar",
        onNavigationClick = { onBackClick() },
        colors = colors,
        actions = {
            TutorialContentIcon(
                onTutorialClicked = {
                    onNavigate(DashboardNavigationEvent.OnNavigateToTutorialFlow(screen = 2))
                }
            )
        },
    )
}
