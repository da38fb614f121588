/*
 * Compose modifier helpers for tap handling with no visual feedback, for placing and scaling the
 * animated ball from a BallAnimInfo, and for scrolling content with padding that by default clears
 * the bottom bar.
 */
package com.garderia.designsystem.animationnavigation.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.animationnavigation.bottomBarHeight
import com.garderia.designsystem.animationnavigation.animation.balltrajectory.BallAnimInfo

/**
 * composed gives each element its own remembered interaction source, and the null indication means
 * taps show no ripple.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit) = composed {
    val source = remember { MutableInteractionSource() }
    this.clickable(interactionSource = source, indication = null, onClick = { onClick() })
}

fun Modifier.ballTransform(ballAnimInfo: BallAnimInfo) = this
    .offset {
        IntOffset(
            x = ballAnimInfo.offset.x.toInt(),
            y = ballAnimInfo.offset.y.toInt(),
        )
    }
    .graphicsLayer {
        scaleX = ballAnimInfo.scale
        scaleY = ballAnimInfo.scale

        // Scaling pivots on the top centre, so the top edge stays fixed.
        transformOrigin = TransformOrigin(0.5f, 0f)
    }

/**
 * Builds from a fresh Modifier, so verticalScroll comes first and the receiver's chain plus the
 * padding follow it, inside the scrolled area.
 */
fun Modifier.verticalScrollWithPadding(
    state: ScrollState,
    paddingBottom: Dp = bottomBarHeight + 10.dp,
) = Modifier
    .verticalScroll(state)
    .then(this.padding(top = 10.dp, bottom = paddingBottom))
