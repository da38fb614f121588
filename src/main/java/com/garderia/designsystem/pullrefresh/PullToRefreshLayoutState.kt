/*
 * Holds the indicator phase in Compose state, so composables that read it recompose when it
 * changes. refresh() sets Refreshing, which the layout reads as its refreshing flag.
 */
package com.garderia.designsystem.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class PullToRefreshLayoutState {
    val refreshIndicatorState: MutableState<RefreshIndicatorState> =
        mutableStateOf(RefreshIndicatorState.Default)

    fun updateRefreshState(refreshState: RefreshIndicatorState) {
        refreshIndicatorState.value = refreshState
    }

    fun refresh() {
        updateRefreshState(RefreshIndicatorState.Refreshing)
    }
}

@Composable
fun rememberPullToRefreshState(): PullToRefreshLayoutState {
    // remember keeps the same instance across recompositions of the caller.
    return remember { PullToRefreshLayoutState() }
}
