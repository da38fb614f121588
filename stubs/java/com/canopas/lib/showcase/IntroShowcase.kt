// Stand-in for com.canopas.lib.showcase (intro-showcase-view by canopas), which no registry here
// serves. Only the members the app calls, written from those callers: the extra positional
// arguments of the app's IntroShowcase call (a fork of the library) are named here after the
// use this stand-in makes of them.
package com.canopas.lib.showcase

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.canopas.lib.showcase.component.IntroShowcaseState
import com.canopas.lib.showcase.component.IntroShowcaseTargets
import com.canopas.lib.showcase.component.ShowcaseStyle
import com.canopas.lib.showcase.component.rememberIntroShowcaseState
import kotlin.math.roundToInt

/** Scope of the showcased content: marks composables as tour targets. */
class IntroShowcaseScope(private val state: IntroShowcaseState) {
    fun Modifier.introShowCaseTarget(
        index: Int,
        style: ShowcaseStyle = ShowcaseStyle.Default,
        content: @Composable BoxScope.() -> Unit,
    ): Modifier = onGloballyPositioned { coordinates ->
        state.targets[index] = IntroShowcaseTargets(index, coordinates, style, content)
    }
}

/**
 * Draws content and, while showIntroShowCase is true, dims the screen around the current target
 * and shows that target's hint above or below it (isOnTop reports true when the hint goes above).
 * A tap outside the hint ends the tour when dismissOnClickOutside is set, else moves to the next
 * target (when dismissOnTargetClick). onShowCaseCompleted runs once no target has the current
 * index.
 */
@Composable
fun IntroShowcase(
    showIntroShowCase: Boolean,
    onShowCaseCompleted: () -> Unit = {},
    state: IntroShowcaseState = rememberIntroShowcaseState(),
    dismissOnClickOutside: Boolean = false,
    dismissOnTargetClick: Boolean = false,
    targetPadding: Float = 0f,
    hintAboveFraction: Float = 0.65f,
    cornerRadiusX: Float = 0f,
    cornerRadiusY: Float = 0f,
    hintMarginAbove: Int = 0,
    hintMarginBelow: Int = 0,
    animationDurationMillis: Long = 300L,
    isOnTop: (Boolean) -> Unit = {},
    content: @Composable IntroShowcaseScope.() -> Unit,
) {
    val scope = remember(state) { IntroShowcaseScope(state) }
    Box {
        scope.content()
        if (showIntroShowCase) {
            val target = state.currentTarget
            if (target == null) {
                // Targets have registered but none has this index: the tour is over.
                if (state.targets.isNotEmpty() && state.currentTargetIndex > state.targets.keys.max()) {
                    LaunchedEffect(state.currentTargetIndex) { onShowCaseCompleted() }
                }
            } else {
                ShowcaseOverlay(
                    target = target,
                    targetPadding = targetPadding,
                    hintAboveFraction = hintAboveFraction,
                    cornerRadius = CornerRadius(cornerRadiusX, cornerRadiusY),
                    hintMarginAbove = hintMarginAbove,
                    hintMarginBelow = hintMarginBelow,
                    animationDurationMillis = animationDurationMillis,
                    isOnTop = isOnTop,
                    onClickOutside = {
                        if (dismissOnClickOutside) onShowCaseCompleted()
                        else if (dismissOnTargetClick) state.next()
                    },
                )
            }
        }
    }
}

@Composable
private fun ShowcaseOverlay(
    target: IntroShowcaseTargets,
    targetPadding: Float,
    hintAboveFraction: Float,
    cornerRadius: CornerRadius,
    hintMarginAbove: Int,
    hintMarginBelow: Int,
    animationDurationMillis: Long,
    isOnTop: (Boolean) -> Unit,
    onClickOutside: () -> Unit,
) {
    val bounds = if (target.coordinates.isAttached) target.coordinates.boundsInRoot() else return
    val style = target.style
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val heightPx = with(LocalDensity.current) { maxHeight.toPx() }
        // A target low on the screen gets its hint above it.
        val hintOnTop = bounds.center.y > heightPx * hintAboveFraction
        LaunchedEffect(hintOnTop, target.index) { isOnTop(hintOnTop) }
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(tween(animationDurationMillis.toInt())),
            exit = fadeOut(tween(animationDurationMillis.toInt())),
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        onClickOutside()
                    },
            ) {
                drawRect(color = style.backgroundColor, alpha = style.backgroundAlpha)
                val topLeft = Offset(bounds.left - targetPadding, bounds.top - targetPadding)
                val size = Size(bounds.width + 2 * targetPadding, bounds.height + 2 * targetPadding)
                drawRoundRect(color = style.backgroundColor, topLeft = topLeft, size = size,
                    cornerRadius = cornerRadius, blendMode = BlendMode.Clear)
                drawRoundRect(color = style.targetCircleColor, topLeft = topLeft, size = size,
                    cornerRadius = cornerRadius, style = Stroke(width = 2f))
            }
        }
        val density = LocalDensity.current
        if (hintOnTop) {
            // The hint fills the space above the target, resting on its top edge.
            val spaceAbove = with(density) {
                (bounds.top - targetPadding - hintMarginAbove).coerceAtLeast(0f).toDp()
            }
            Box(
                modifier = Modifier.fillMaxWidth().height(spaceAbove),
                contentAlignment = Alignment.BottomCenter,
            ) {
                target.content(this)
            }
        } else {
            val hintY = (bounds.bottom + targetPadding).roundToInt() + hintMarginBelow
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .offset { IntOffset(0, hintY) },
            ) {
                target.content(this)
            }
        }
    }
}
