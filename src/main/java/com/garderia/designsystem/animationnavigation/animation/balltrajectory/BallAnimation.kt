package com.garderia.designsystem.animationnavigation.animation.balltrajectory

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where the ball over the selected item is drawn, and at what scale. An unspecified offset means
 * the ball is not drawn yet.
 */
data class BallAnimInfo(
    val scale: Float = 1f,
    val offset: Offset = Offset.Unspecified,
)

/**
 * How the ball moves from the previously selected item to the new one.
 */
interface BallAnimation {
    @Composable
    fun animateAsState(targetOffset: Offset): State<BallAnimInfo>
}

/**
 * The ball jumps along a parabola of height maxHeight from the old item to the new one.
 */
class Parabolic(
    private val animationSpec: AnimationSpec<Float>,
    private val maxHeight: Dp = 100.dp,
) : BallAnimation {
    @Composable
    override fun animateAsState(targetOffset: Offset): State<BallAnimInfo> {
        val info = remember { mutableStateOf(BallAnimInfo()) }
        val fraction = remember { Animatable(1f) }
        val from = remember { mutableStateOf(Offset.Unspecified) }
        val heightPx = with(LocalDensity.current) { maxHeight.toPx() }
        LaunchedEffect(targetOffset) {
            if (!targetOffset.isSpecifiedOffset()) return@LaunchedEffect
            val start = info.value.offset.takeIf { it.isSpecifiedOffset() } ?: targetOffset
            from.value = start
            fraction.snapTo(0f)
            fraction.animateTo(1f, animationSpec) {
                val t = value
                val x = start.x + (targetOffset.x - start.x) * t
                val lift = 4 * heightPx * t * (1 - t)
                val y = start.y + (targetOffset.y - start.y) * t - lift
                info.value = BallAnimInfo(offset = Offset(x, y))
            }
            info.value = BallAnimInfo(offset = targetOffset)
        }
        return info
    }
}

/**
 * The ball shrinks away at the old item and grows at the new one.
 */
class Teleport(
    private val animationSpec: AnimationSpec<Float>,
) : BallAnimation {
    @Composable
    override fun animateAsState(targetOffset: Offset): State<BallAnimInfo> {
        val info = remember { mutableStateOf(BallAnimInfo()) }
        val fraction = remember { Animatable(1f) }
        LaunchedEffect(targetOffset) {
            if (!targetOffset.isSpecifiedOffset()) return@LaunchedEffect
            val start = info.value.offset
            if (!start.isSpecifiedOffset()) {
                info.value = BallAnimInfo(offset = targetOffset)
                return@LaunchedEffect
            }
            fraction.snapTo(0f)
            fraction.animateTo(1f, animationSpec) {
                info.value = if (value < 0.5f) {
                    BallAnimInfo(scale = 1f - value * 2, offset = start)
                } else {
                    BallAnimInfo(scale = (value - 0.5f) * 2, offset = targetOffset)
                }
            }
            info.value = BallAnimInfo(offset = targetOffset)
        }
        return info
    }
}

private fun Offset.isSpecifiedOffset() = this != Offset.Unspecified
