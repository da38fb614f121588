/*
 * Swipe states of the daily timeline. Their ordinals follow declaration order: Left 0, Initial 1,
 * Right 2.
 */
package com.garderia.activityui.timeline.daily

enum class SwipeDirectionDaily {
    Left,
    Initial,
    Right,
}
