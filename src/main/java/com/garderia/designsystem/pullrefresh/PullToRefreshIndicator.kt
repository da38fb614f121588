/*
 * Draws a full-width pull-to-refresh strip whose height follows the refresh state and the pull
 * progress. It shows the given content, a green spinner by default, only while the user is pulling
 * or has reached the threshold. The caller owns the state and the progress; this composable only
 * turns them into a height modifier and animates changes in size.
 */
package com.garderia.designsystem.pullrefresh

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.localAgriFarmerColor
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

@Composable
fun PullToRefreshIndicator(
    indicatorState: RefreshIndicatorState,
    progress: Float,
    maxHeight: Int = 100,
    content: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = localAgriFarmerColor.current.green500,
            strokeWidth = 3.dp
        )
    },
    padding: Dp = 16.dp
) {
    // Example with the default maxHeight of 100: progress 0.5 gives 50.dp, and progress 1.3 gives
    // 130, which is capped to 100.dp.
    val boxModifier =
        when (indicatorState) {
            RefreshIndicatorState.Default -> Modifier.height(0.dp)

            // Height grows with the pull progress, capped at maxHeight
            RefreshIndicatorState.PullingDown -> Modifier.height(
                (100 * progress).roundToInt().coerceAtMost(maxHeight).dp
            )

            RefreshIndicatorState.ReachedThreshold -> Modifier.height(maxHeight.dp)
            // While refreshing, the box sizes to its children, but no content is drawn in this
            // state, so its height comes from the padding alone.
            RefreshIndicatorState.Refreshing -> Modifier.wrapContentHeight()
        }

    // animateContentSize comes before the height modifier, so a change of state animates the
    // height instead of jumping.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .animateContentSize()
                .then(boxModifier)
                .padding(padding),
        contentAlignment = Alignment.TopCenter
    ) {
        if (indicatorState == RefreshIndicatorState.PullingDown ||
            indicatorState == RefreshIndicatorState.ReachedThreshold
        ) {
            content()
        }
    }
}
