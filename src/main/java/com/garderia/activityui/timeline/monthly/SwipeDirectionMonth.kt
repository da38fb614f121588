/*
 * Swipe states of the monthly timeline, each with an explicit raw code equal to its ordinal.
 */
package com.garderia.activityui.timeline.monthly

enum class SwipeDirectionMonth(val raw: Int) {
    Left(0),
    Initial(1),
    Right(2),
}
