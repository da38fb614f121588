/*
 * Draws an animated bottom navigation bar: a shadowed, rounded frame holds a bar whose outline is
 * cut by an animated indent under the selected item, while a small ball animates to that item. The
 * public composable fixes colors, timings and sizes, then passes one WiggleButton per item as
 * content to the private AnimatedNavigationBar. That bar lets its measure policy report item
 * positions into state, picks the ball's target from the selected index, and feeds that one target
 * to both the indent and the ball animations. ColorBall draws the ball from the animated info, and
 * the constants at the end set the shared durations and sizes.
 */
package com.garderia.designsystem.animationnavigation

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.animationnavigation.animation.balltrajectory.BallAnimInfo
import com.garderia.designsystem.animationnavigation.animation.balltrajectory.BallAnimation
import com.garderia.designsystem.animationnavigation.animation.balltrajectory.Parabolic
import com.garderia.designsystem.animationnavigation.animation.balltrajectory.Teleport
import com.garderia.designsystem.animationnavigation.animation.indendshape.Height
import com.garderia.designsystem.animationnavigation.animation.indendshape.IndentAnimation
import com.garderia.designsystem.animationnavigation.animation.indendshape.ShapeCornerRadius
import com.garderia.designsystem.animationnavigation.animation.indendshape.shapeCornerRadius
import com.garderia.designsystem.animationnavigation.items.wigglebutton.WiggleButton
import com.garderia.designsystem.animationnavigation.layout.animatedNavBarMeasurePolicy
import com.garderia.designsystem.animationnavigation.utils.ballTransform

/**
 * Selection is owned by the caller: each item's onClick is only forwarded, so the highlighted
 * item, indent and ball move only when a new selectedItem is passed in.
 */
@Composable
fun AgriFarmerAnimationNavigationBar(
    selectedItem: Int,
    items: List<AgriFarmerAnimationNavigationBarItem>
) {
    // Indent curve with an overshooting rise, ball that jumps straight to the selected item
    val indentAnimation: IndentAnimation = Height(
        tween(
            durationMillis = DoubleDuration,
            easing = { OvershootInterpolator().getInterpolation(it) }
        ),
        56.dp, 18.dp
    )
    // Its 500 ms linear timing is half the 1000 ms overshooting timing of the indent.
    val ballAnimation: BallAnimation = Teleport(
        tween(
            durationMillis = Duration,
            easing = LinearEasing
        )
    )
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = Color.LightGray,
                spotColor = Color.LightGray,
            )
    ) {
        // The 8 dp padding comes before clip and background, so the indicator-colored rounded area
        // sits 8 dp inside the shadowed box; where the bar's indent shape cuts away the bar, this
        // color shows through.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(
                    8.dp
                )
                .clip(
                    RoundedCornerShape(24.dp)
                )
                .background(
                    AgriFarmerAnimationNavigationDefaults.navigationIndicatorColor(),
                    RoundedCornerShape(24.dp)
                )
        ) {
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                AnimatedNavigationBar(
                    modifier = Modifier
                        .height(bottomBarHeight),
                    selectedItem = selectedItem,
                    backgroundColor = AgriFarmerAnimationNavigationDefaults.navigationBackgroundColor(),
                    ballColor = AgriFarmerAnimationNavigationDefaults.navigationBackgroundColor(),
                    radius = shapeCornerRadius(24.dp),
                    ballAnimation = ballAnimation,
                    indentAnimation = indentAnimation
                ) {
                    // Items are laid out in list order, so an item's index here is the same index
                    // that selectedItem and the reported positions use.
                    items.forEachIndexed { index, element ->
                        WiggleButton(
                            modifier = element.modifier.fillMaxSize(),
                            isSelected = index == selectedItem,
                            onClick = { element.onClick() },
                            icon = element.icon,
                            backgroundIcon = element.backgroundIcon,
                            description = stringResource(element.description),
                            buttonIconBackgroundColor = AgriFarmerAnimationNavigationDefaults.navigationBackgroundColor(),
                            iconColor = AgriFarmerAnimationNavigationDefaults.navigationIndicatorColor(),
                            descriptionColor = AgriFarmerAnimationNavigationDefaults.navigationIndicatorColor(),
                            wiggleAnimation = tween(
                                durationMillis = Duration,
                                easing = LinearEasing
                            ),
                            sizeAnimation = spring(dampingRatio = 0.45f, stiffness = 35f)
                        )
                    }
                }
            }
        }

    }
}



/**
 * Shared by the public bar, which overrides every default here; the Parabolic and Height defaults
 * with 300 ms tweens apply only to other callers.
 */
@Composable
private fun AnimatedNavigationBar(
    modifier: Modifier = Modifier,
    selectedItem: Int,
    backgroundColor: Color = AgriFarmerAnimationNavigationDefaults.navigationBackgroundColor(),
    ballColor: Color = AgriFarmerAnimationNavigationDefaults.navigationBackgroundColor(),
    radius: ShapeCornerRadius = shapeCornerRadius(0f),
    ballAnimation: BallAnimation = Parabolic(tween(300)),
    indentAnimation: IndentAnimation = Height(tween(300)),
    content: @Composable () -> Unit,
) {
    // Empty until the first measure pass, which keeps the ball target unspecified for that first
    // frame.
    var itemPositions by remember { mutableStateOf(emptyList<Offset>()) }

    val measurePolicy = animatedNavBarMeasurePolicy {
        // Each value the measure policy reports becomes the x of an Offset with y fixed at 10f;
        // writing this state from measurement schedules another recomposition that picks up the
        // new positions.
        itemPositions = it.map { index -> Offset(index.toFloat(), 10f) }
    }

    // Keyed on both inputs, so the derived target is rebuilt when the selection or the measured
    // positions change; selectedItem is expected to be a valid index once positions exist.
    val ballOffset by remember(selectedItem, itemPositions) {
        derivedStateOf {
            if (itemPositions.isNotEmpty()) {
                itemPositions[selectedItem]
            } else {
                Offset.Unspecified
            }
        }
    }

    // Both animations get the same target, so the indent and the ball head to the same item.
    val indentShape = indentAnimation.animateIndentShapeAsState(ballOffset, radius)
    val ballInfo by ballAnimation.animateAsState(ballOffset)

    Box(
        modifier = modifier
    ) {
        Layout(
            content = content,
            modifier = Modifier
                .graphicsLayer {
                    // Without clip set to true the layer shape would not cut the content, and the
                    // indent would not appear in the bar's outline.
                    clip = true
                    // The shape state is read inside the layer block, so each animation frame
                    // updates the layer without recomposing the bar.
                    shape = indentShape.value
                }
                .background(backgroundColor),
            measurePolicy
        )

        // Hides the ball until the measured positions give it a real target.
        if (ballInfo.offset.isSpecified) {
            ColorBall(color = ballColor, info = ballInfo, size = ballSize)
        }
    }
}

/**
 * Positions a circle of the given size with ballTransform using the animated info, then fills it
 * with the ball color.
 */
@Composable
private fun ColorBall(
    modifier: Modifier = Modifier,
    color: Color,
    info: BallAnimInfo,
    size: Dp
) = Box(
    modifier = modifier
        .ballTransform(info)
        .size(size)
        .clip(CircleShape)
        .background(color)
)

/**
 * DoubleDuration is set to twice Duration, 1000 ms against 500 ms.
 */
const val Duration = 500
const val DoubleDuration = 1000

/**
 * The bar's fixed height; ballSize is the diameter of the ColorBall circle.
 */
val bottomBarHeight: Dp = 90.dp
val ballSize: Dp = 10.dp
