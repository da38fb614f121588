/*
 * Renders a vertical lazy list that asks its caller for more items when the user nears the end. A
 * request starts when the last visible row comes within bufferItem of the end, or when an upward
 * swipe leaves scroll the list cannot use that is larger than a pixel threshold. Both routes set
 * one shared flag, shouldTriggerLoadMore, which a single effect turns into one loadMore call and
 * then clears. After an error with items shown, a later loading state during a swipe scrolls to
 * the last entry. The body shows the header, then items with a loading row, an error row, or an
 * empty row.
 */
package com.garderia.designsystem.lazycolumn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun <T> EndlessLazyColumn(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    vertical: Arrangement.Vertical = Arrangement.Top,
    listState: LazyListState = rememberLazyListState(),
    items: List<T>,
    header: (@Composable () -> Unit)? = null,
    itemContent: @Composable (item: T, index: Int) -> Unit,
    itemError: (@Composable () -> Unit)? = null,
    itemEmpty: (@Composable () -> Unit)? = null,
    isLoading: Boolean = false,
    isError: Boolean = false,
    isEmpty: Boolean = false,
    loadMore: () -> Unit = {},
    loadingIndicator: @Composable () -> Unit = {},
    bufferItem: Int = 1,
    swipeUpThreshold: Dp = 0.dp,
) {
    // Converted with the current density so it can be compared with the raw pixel offsets seen in
    // onPostScroll.
    val swipeUpThresholdPx = with(LocalDensity.current) { swipeUpThreshold.toPx() }

    // derivedStateOf makes reachedBottom change only when the boolean flips, so the effect keyed
    // on it restarts on crossings rather than on every scroll frame.
    val reachedBottom by remember {
        derivedStateOf { listState.reachedBottom(bufferItem) }
    }
    var shouldTriggerLoadMore by remember { mutableStateOf(false) }
    var isSwipeUpActive by remember { mutableStateOf(false) }
    var shouldAnimateToBottom by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // The remembered scroll connection calls setTriggerLoadMore long after creation, so it reads
    // these holders to see the latest isLoading and items.
    val currentIsLoading by rememberUpdatedState(isLoading)
    val currentItems by rememberUpdatedState(items)

    // Reruns each time reachedBottom flips, and leaving the bottom clears the flag so the next
    // arrival can trigger again.
    LaunchedEffect(reachedBottom) {
        if (reachedBottom && !isLoading && items.isNotEmpty() && !shouldTriggerLoadMore) {
            shouldTriggerLoadMore = true
        } else if (!reachedBottom) {
            shouldTriggerLoadMore = false
        }
    }

    // Clearing the flag right after loadMore lets a later swipe or bottom arrival set it to true
    // again and restart this effect, since setting true while already true would not.
    LaunchedEffect(shouldTriggerLoadMore) {
        if (shouldTriggerLoadMore) {
            loadMore()
            shouldTriggerLoadMore = false
        }
    }

    // Keyed on isError, so this runs on each change of that flag and only marks the scroll when an
    // error arrives with items already shown.
    LaunchedEffect(isError) {
        if (isError && items.isNotEmpty()) {
            shouldAnimateToBottom = true
        }
    }

    // totalItemsCount counts every row, header and loading row included. Example: 20 items plus a
    // loading row gives 21, so the scroll goes to index 20, the loading row.
    LaunchedEffect(isLoading, shouldAnimateToBottom) {
        snapshotFlow { listState.layoutInfo.totalItemsCount }.collect { lastItemIndex ->
            if (isLoading && lastItemIndex > 0 && isSwipeUpActive && shouldAnimateToBottom) {
                // Launched in the composition scope because resetting shouldAnimateToBottom below
                // restarts this effect and would cancel a child coroutine before its 500 ms delay
                // ends.
                coroutineScope.launch {
                    delay(500L)
                    listState.animateScrollToItem(lastItemIndex - 1)
                }
                isSwipeUpActive = false
                shouldAnimateToBottom = false
            }
        }
    }

    // A load is requested only when not loading, items exist and no request is pending, but every
    // call marks that a swipe up happened.
    fun setTriggerLoadMore(value: Boolean) {
        if (!currentIsLoading && currentItems.isNotEmpty() && !shouldTriggerLoadMore) {
            shouldTriggerLoadMore = value
        }
        isSwipeUpActive = true
    }

    LazyColumn(
        modifier = modifier.nestedScroll(
            rememberNestedScrollConnection(
                swipeUpThresholdPx = swipeUpThresholdPx,
                ::setTriggerLoadMore
            )
        ),
        state = listState,
        contentPadding = values,
        verticalArrangement = vertical
    ) {
        header?.let {
            item { it() }
        }

        renderContent(
            items = items,
            itemContent = itemContent,
            isLoading = isLoading,
            loadingIndicator = loadingIndicator,
            isError = isError,
            itemError = itemError,
            isEmpty = isEmpty,
            itemEmpty = itemEmpty
        )
    }
}

// True when the last visible item sits bufferItem positions from the end or later and is not the first item.
fun LazyListState.reachedBottom(bufferItem: Int = 1): Boolean {
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // Holds when the last visible index is at or past totalItemsCount - bufferItem, so a fast
    // fling past that index still counts. Example: 20 items, bufferItem 1 → index 19.
    val lastItem = lastVisibleItem != null && lastVisibleItem.index != 0 &&
        lastVisibleItem.index >= layoutInfo.totalItemsCount - bufferItem
    return lastItem
}

@Composable
private fun rememberNestedScrollConnection(
    swipeUpThresholdPx: Float,
    onSetTriggerLoadMore: (Boolean) -> Unit = {},
): NestedScrollConnection {
    // Built once with no keys and kept across recompositions, so it holds the threshold and
    // callback from the first composition.
    return remember {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                val isSwipingUp: Boolean
                // Available is the scroll the list did not consume. Example: threshold 48 px and
                // available.y of -60 gives 60 > 48, which triggers.
                if (available.y < 0) {
                    isSwipingUp = (-available.y) > swipeUpThresholdPx
                    if (isSwipingUp) {
                        onSetTriggerLoadMore(true)
                    }
                }

                // The default returns Offset.Zero, claiming none of the leftover scroll, so parent
                // scroll containers still receive it.
                return super.onPostScroll(consumed, available, source)
            }
        }
    }
}

private fun <T> LazyListScope.renderContent(
    items: List<T>,
    itemContent: @Composable (item: T, index: Int) -> Unit,
    isLoading: Boolean,
    loadingIndicator: @Composable () -> Unit,
    isError: Boolean,
    itemError: @Composable (() -> Unit)?,
    isEmpty: Boolean,
    itemEmpty: @Composable (() -> Unit)?
) {
    // Items take priority over the error and empty flags. The error or empty row appears only when
    // its composable is supplied, otherwise nothing is added.
    when {
        items.isNotEmpty() -> {
            // Keys are positions, so a row that moves in the list keeps the key of its index
            // rather than of its item.
            itemsIndexed(
                items = items,
                key = { index, _ -> index }
            ) { index, item ->
                itemContent(item, index)
            }
            // The loading row is added only after existing items, so with an empty list this
            // function shows no loading indicator.
            if (isLoading) {
                item { loadingIndicator() }
            }
        }

        isError && itemError != null -> {
            item { itemError() }
        }

        isEmpty && itemEmpty != null -> {
            item { itemEmpty() }
        }
    }
}
