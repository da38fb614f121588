package com.garderia.designsystem.animationnavigation.layout

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Lays the items out in one row, each an equal share of the width and the full height, and
 * reports the horizontal centre of every item (where the ball is drawn).
 */
fun animatedNavBarMeasurePolicy(
    onBallPositionsCalculated: (List<Float>) -> Unit,
) = MeasurePolicy { measurables, constraints ->
    val count = measurables.size.coerceAtLeast(1)
    val itemWidth = constraints.maxWidth / count
    val placeables = measurables.map { measurable ->
        measurable.measure(
            Constraints.fixed(width = itemWidth, height = constraints.maxHeight),
        )
    }
    onBallPositionsCalculated(
        placeables.indices.map { index -> itemWidth * index + itemWidth / 2f }
    )
    layout(constraints.maxWidth, constraints.maxHeight) {
        var x = 0
        placeables.forEach { placeable ->
            placeable.placeRelative(x, 0)
            x += placeable.width
        }
    }
}
