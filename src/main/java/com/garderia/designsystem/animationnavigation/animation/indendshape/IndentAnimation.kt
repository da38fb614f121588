/*
 * Gives the navigation bar an outline whose top edge dips under the selected item. An
 * IndentAnimation turns a target offset into a State<Shape>. Height sinks the dip to zero depth
 * where it was last drawn, then moves it to the new x and raises it again, keeping the drawn x in
 * remembered state that the animation's finish listener updates. Each frame's values are wrapped
 * in an IndentRectShape, which builds the rounded-rectangle path with the dip spliced into its top
 * edge.
 */
package com.garderia.designsystem.animationnavigation.animation.indendshape

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Corner radii of the bar's shape, in pixels.
 */
data class ShapeCornerRadius(
    val topLeft: Float,
    val topRight: Float,
    val bottomRight: Float,
    val bottomLeft: Float,
)

/** The same radius, in pixels, at every corner. */
fun shapeCornerRadius(cornerRadius: Float) =
    ShapeCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius)

/** The same radius at every corner. */
@Composable
fun shapeCornerRadius(cornerRadius: Dp): ShapeCornerRadius =
    shapeCornerRadius(with(LocalDensity.current) { cornerRadius.toPx() })

/**
 * How the dip in the bar's top edge follows the selected item.
 */
interface IndentAnimation {
    // Called during composition with the offset the dip should end up at; in Height an unspecified
    // offset hides the dip.
    @Composable
    fun animateIndentShapeAsState(
        targetOffset: Offset,
        shapeCornerRadius: ShapeCornerRadius,
    ): State<Shape>
}

/**
 * The dip sinks out at the old item and rises at the new one: its depth animates from
 * indentHeight to 0 and back while its position jumps.
 */
class Height(
    private val animationSpec: AnimationSpec<Float>,
    private val indentWidth: Dp = 50.dp,
    private val indentHeight: Dp = 10.dp,
) : IndentAnimation {
    @Composable
    override fun animateIndentShapeAsState(
        targetOffset: Offset,
        shapeCornerRadius: ShapeCornerRadius,
    ): State<Shape> {
        // Dp sizes are turned into pixels with the current density; at density 2 the default 50dp
        // width and 10dp depth become 100px and 20px.
        val density = LocalDensity.current
        val widthPx = with(density) { indentWidth.toPx() }
        val heightPx = with(density) { indentHeight.toPx() }
        // -1 stands for no target: every later check reads a negative x as no dip, so
        // Offset.Unspecified hides the dip instead of reaching the path.
        val x = if (targetOffset == Offset.Unspecified) -1f else targetOffset.x
        // The x the dip is drawn at right now; it differs from x while the old dip is sinking and
        // catches up only when the depth animation finishes.
        val shownX = remember { mutableStateOf(x) }
        // The target is 0 while there is no target or the dip is still drawn at another x, and the
        // full depth otherwise. E.g. drawn at 100 with x now 300: depth runs to 0, the listener
        // sets shownX to 300, that state write recomposes, and the target flips back to heightPx
        // so the dip rises at 300.
        val depth = animateFloatAsState(
            targetValue = if (x < 0f || (shownX.value >= 0f && shownX.value != x)) 0f else heightPx,
            animationSpec = animationSpec,
            label = "indentDepth",
            finishedListener = { shownX.value = x },
        )
        // shownX and depth are state read inside derivedStateOf, so they need not be keys; x, the
        // radii and widthPx are plain captured values and must be keys or the shape would keep
        // stale ones.
        return remember(x, shapeCornerRadius, widthPx) {
            derivedStateOf {
                // A new shape is built whenever shownX or depth changes; a negative shownX (no dip
                // drawn yet) falls back to x.
                IndentRectShape(
                    cornerRadius = shapeCornerRadius,
                    indentCenterX = if (shownX.value < 0f) x else shownX.value,
                    indentWidth = widthPx,
                    indentDepth = depth.value,
                )
            }
        }
    }
}

/**
 * A rounded rectangle whose top edge dips by indentDepth over indentWidth, centred at
 * indentCenterX (no dip when it is negative).
 */
class IndentRectShape(
    private val cornerRadius: ShapeCornerRadius,
    private val indentCenterX: Float,
    private val indentWidth: Float,
    private val indentDepth: Float,
) : Shape {
    /**
     * The path runs clockwise from the end of the top-left arc: top edge with the dip, then each
     * corner arc and edge in turn, ending on the top-left arc.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            val r = cornerRadius
            moveTo(r.topLeft, 0f)
            // A negative centre or a depth of 0 (fully sunk) skips the dip, leaving the top edge
            // one straight line.
            if (indentCenterX >= 0f && indentDepth > 0f) {
                val start = indentCenterX - indentWidth / 2
                val end = indentCenterX + indentWidth / 2
                lineTo(start, 0f)
                // Two cubics meet at the lowest point (indentCenterX, indentDepth); their control
                // points sit a quarter width in, level with the edge and level with the bottom, so
                // there is no corner at either join. Centre 200, width 100 gives controls
                // (175,0),(175,depth) then (225,depth),(225,0).
                cubicTo(
                    start + indentWidth / 4, 0f,
                    indentCenterX - indentWidth / 4, indentDepth,
                    indentCenterX, indentDepth,
                )
                cubicTo(
                    indentCenterX + indentWidth / 4, indentDepth,
                    end - indentWidth / 4, 0f,
                    end, 0f,
                )
            }
            lineTo(size.width - r.topRight, 0f)
            // Each corner arc uses a square twice its radius wide; angles grow clockwise from 3
            // o'clock, so 270 with a sweep of 90 turns from the top edge down to the right edge.
            arcTo(Rect(size.width - 2 * r.topRight, 0f, size.width, 2 * r.topRight), 270f, 90f, false)
            lineTo(size.width, size.height - r.bottomRight)
            arcTo(
                Rect(size.width - 2 * r.bottomRight, size.height - 2 * r.bottomRight, size.width, size.height),
                0f, 90f, false,
            )
            lineTo(r.bottomLeft, size.height)
            arcTo(Rect(0f, size.height - 2 * r.bottomLeft, 2 * r.bottomLeft, size.height), 90f, 90f, false)
            lineTo(0f, r.topLeft)
            arcTo(Rect(0f, 0f, 2 * r.topLeft, 2 * r.topLeft), 180f, 90f, false)
            close()
        }
        // Outline.Generic carries an arbitrary path, which the dip needs; a plain or rounded
        // rectangle outline cannot hold it.
        return Outline.Generic(path)
    }
}
