package com.garderia.designsystem.animationnavigation.layout

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Lays the items out in one row, each an equal share of the width and the full height (their own
 * height when the bar's height is unbounded), and reports the horizontal centre of every item
 * (where the ball is drawn).
 */
fun animatedNavBarMeasurePolicy(
    onBallPositionsCalculated: (List<Float>) -> Unit,
) = MeasurePolicy { measurables, constraints ->
    val count = measurables.size.coerceAtLeast(1)
    val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
    val itemWidth = width / count
    val placeables = measurables.map { measurable ->
        measurable.measure(
            if (constraints.hasBoundedHeight) {
                Constraints.fixed(width = itemWidth, height = constraints.maxHeight)
            } else {
                Constraints(minWidth = itemWidth, maxWidth = itemWidth)
            },
        )
    }
    val height = if (constraints.hasBoundedHeight) {
        constraints.maxHeight
    } else {
        placeables.maxOfOrNull { it.height } ?: constraints.minHeight
    }
    onBallPositionsCalculated(
        placeables.indices.map { index -> itemWidth * index + itemWidth / 2f }
    )
    layout(width, height) {
        var x = 0
        placeables.forEach { placeable ->
            placeable.placeRelative(x, 0)
            x += placeable.width
        }
    }
}
