/*
 * Converts between raw pixel floats and Dp through a Density. The composable overload takes the
 * density from the current composition.
 */
package com.garderia.designsystem.animationnavigation.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Float.toDp(density: Density): Dp {
    return with(density) { this@toDp.toDp() }
}

fun Dp.toPxf(density: Density): Float {
    return with(density) { this@toPxf.toPx() }
}

@Composable
fun Dp.toPxf(): Float {
    val density = LocalDensity.current

    return this.toPxf(density)
}
