/*
 * Holds two composable lambdas. The first renders DailySwipeScreen with an empty daily list, a
 * calendar dated at the current zoned time with both flags false, and three no-op callbacks. The
 * second draws an 8dp circle, padded by 1dp, in the theme's green400.
 */
package com.garderia.activityui.timeline.daily

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garderia.activitydomain.model.timeline.TimelineCalendar
import com.garderia.activitydomain.model.timeline.TimelineDailyList
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.designsystem.LocalAgriFarmerColor

/**
 * Being object properties, each lambda is created once and the same instance is reused wherever it
 * is referenced.
 */
internal object ComposableSingletonsDailySwipeScreenKt {

    // Daily swipe screen with empty timeline data and no-op callbacks.
    val lambda1: @Composable () -> Unit = {
        DailySwipeScreen(
            TimelineDailyList(emptyList()),
            TimelineCalendar(
                TimelineCalendar.Date(getCurrentZonedDateTime(), false, false),
                emptyList()
            ),
            {},
            {},
            {}
        )
    }

    // Small green circular marker.
    val lambda2: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(1.dp)
                .width(8.dp)
                .height(8.dp)
                .background(LocalAgriFarmerColor.current.green400, CircleShape)
        )
    }
}
