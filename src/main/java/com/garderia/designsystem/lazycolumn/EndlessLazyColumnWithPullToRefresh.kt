/*
 * Wraps an endless-loading lazy column in a pull-to-refresh layout. One remembered pull state is
 * shared by the layout and a remembered refresh callback, so both act on the same instance. Every
 * list parameter is forwarded unchanged to EndlessLazyColumn inside the layout's content.
 */
package com.garderia.designsystem.lazycolumn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.pullrefresh.PullToRefreshLayout
import com.garderia.designsystem.pullrefresh.RefreshIndicatorState
import com.garderia.designsystem.pullrefresh.rememberPullToRefreshState

/**
 * The caller's modifier goes only to the inner column, while the layout itself always fills the
 * available size.
 */
@Composable
fun <T> EndlessLazyColumnWithPullToRefresh(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    listState: LazyListState = rememberLazyListState(),
    items: List<T>,
    itemHeader: (@Composable () -> Unit)? = null,
    itemContent: @Composable (item: T, position: Int) -> Unit,
    itemError: (@Composable () -> Unit)? = null,
    itemEmpty: (@Composable () -> Unit)? = null,
    isLoading: Boolean = false,
    isError: Boolean = false,
    isEmpty: Boolean = false,
    loadMore: () -> Unit = {},
    onRefresh: () -> Unit = {},
    loadingIndicator: @Composable () -> Unit = { CenterCircularProgressIndicator() },
    bufferItem: Int = 1,
    swipeUpThreshold: Dp = 0.dp
) {
    // The layout and customOnRefresh both read this instance, so they stay in sync across
    // recompositions.
    val pullToRefreshState = rememberPullToRefreshState()

    // Runs the caller's refresh, then refreshes the pull state and resets its indicator
    val customOnRefresh = remember(onRefresh, pullToRefreshState) {
        {
            // onRefresh returns before the state calls below run, so any asynchronous work it
            // starts is not awaited here.
            onRefresh()
            pullToRefreshState.refresh()
            pullToRefreshState.updateRefreshState(RefreshIndicatorState.Default)
        }
    }


    PullToRefreshLayout(
        modifier = Modifier.fillMaxSize(),
        pullRefreshLayoutState = pullToRefreshState,
        onRefresh = customOnRefresh
    ) {
        // Arguments are passed by position, so their order must match EndlessLazyColumn's
        // parameters; swapping isLoading, isError and isEmpty would still compile but mix up the
        // states.
        EndlessLazyColumn(
            modifier,
            contentPadding,
            verticalArrangement,
            listState,
            items,
            itemHeader,
            itemContent,
            itemError,
            itemEmpty,
            isLoading,
            isError,
            isEmpty,
            loadMore,
            loadingIndicator,
            bufferItem,
            swipeUpThreshold,
        )
    }
}
