/*
 * Wraps an Accompanist HorizontalPager with auto-advance and a dot indicator. A LaunchedEffect
 * keyed on the current page and the scroll flag waits autoSlideDuration, then animates to the next
 * page. A page change or a scroll starting or ending restarts it, so each wait counts from the
 * last time the pager settled. The dots read the same pagerState to mark the current page.
 */
package com.garderia.designsystem.component.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A carousel that turns to the next slide every autoSlideDuration milliseconds, back to the first
 * after the last, with a row of dots under it (a pill for the current slide). A swipe restarts
 * the wait. content receives the index of the slide to draw.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AutoSlidingCarousel(
    modifier: Modifier = Modifier,
    count: Int,
    autoSlideDuration: Long = 3000L,
    pagerState: PagerState = rememberPagerState(),
    content: @Composable ColumnScope.(index: Int) -> Unit,
) {
    val colors = LocalAgriFarmerColor.current
    val scope = rememberCoroutineScope()
    // With one slide or none there is nothing to advance to, so no timer runs and no dots are
    // drawn.
    if (count > 1) {
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            // No wait runs while the pager is scrolling; the key change when scrolling stops
            // starts a new one.
            if (pagerState.isScrollInProgress) return@LaunchedEffect
            delay(autoSlideDuration)
            // The scroll runs in the composable's scope, not the effect's: the scroll flag and
            // page changes it causes restart the effect, which would otherwise cancel this
            // animation partway. (currentPage + 1) % count wraps, so page 2 of 3 goes to 0.
            scope.launch { pagerState.animateScrollToPage((pagerState.currentPage + 1) % count) }
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPager(
            count = count,
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            Column(modifier = Modifier.fillMaxWidth()) {
                // content is a ColumnScope extension, so each page gets a full-width Column to
                // call it in.
                content(page)
            }
        }
        if (count > 1) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (index in 0 until count) {
                    val selected = index == pagerState.currentPage
                    // The current page's dot is fully white and the others are white at half
                    // alpha.
                    IndicatorDot(
                        modifier = Modifier.padding(2.dp),
                        size = 8.dp,
                        color = if (selected) colors.white else colors.white.copy(alpha = 0.5f),
                        shape = if (selected) RoundedCornerShape(8.dp) else androidx.compose.foundation.shape.CircleShape,
                    )
                }
            }
        }
    }
}
