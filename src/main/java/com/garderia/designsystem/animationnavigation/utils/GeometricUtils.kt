/*
 * Linear interpolation: fraction 0 gives start and 1 gives stop, so lerp(10, 20, 0.25) = 7.5 + 5 =
 * 12.5.
 */
package com.garderia.designsystem.animationnavigation.utils

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return start * (1 - fraction) + stop * fraction
}
