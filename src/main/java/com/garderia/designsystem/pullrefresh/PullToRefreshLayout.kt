/*
 * Shows content below a pull-refresh indicator and keeps the shared PullToRefreshLayoutState in
 * step with the drag. The Material pull-refresh state's progress sets that shared state, and the
 * shared state in turn decides whether the Material state is refreshing.
 */
package com.garderia.designsystem.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A layout that can be pulled down to refresh the content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullToRefreshLayout(
    modifier: Modifier = Modifier,
    pullRefreshLayoutState: PullToRefreshLayoutState,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    val refreshIndicatorState by pullRefreshLayoutState.refreshIndicatorState
    // Only the shared state sets refreshing, and onRefresh does not change it, so the indicator
    // shows refreshing only once something sets Refreshing, for example refresh().
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = refreshIndicatorState == RefreshIndicatorState.Refreshing,
        onRefresh = { onRefresh() },
        refreshThreshold = 100.dp
    )

    // Runs again on each progress change. Progress 0.4 gives PullingDown and 1.2 gives
    // ReachedThreshold. At 0 neither branch runs, so the last state stays and is not reset to
    // Default.
    LaunchedEffect(pullToRefreshState.progress) {
        when {
            pullToRefreshState.progress >= 1f -> {
                pullRefreshLayoutState.updateRefreshState(RefreshIndicatorState.ReachedThreshold)
            }

            pullToRefreshState.progress > 0f -> {
                pullRefreshLayoutState.updateRefreshState(RefreshIndicatorState.PullingDown)
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullToRefreshState)
    ) {
        PullToRefreshIndicator(refreshIndicatorState, pullToRefreshState.progress)
        // weight(1f) gives the content all the height the indicator leaves.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            content()
        }
    }

}
