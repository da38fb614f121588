/*
 * Animates the list one item past the given index from inside a coroutine.
 */
package com.garderia.diagnosisui.diagnosissummary

import androidx.compose.foundation.lazy.LazyListState

/**
 * 다음 아이템로 스크롤
 * */
internal suspend fun scrollToNextItem(listState: LazyListState, currentItem: Int) {
    // Suspends until the scroll animation ends.
    listState.animateScrollToItem(currentItem + 1)
}
