// Stand-in for com.canopas.lib.showcase.component (intro-showcase-view by canopas), which no
// registry here serves. Only the members the app calls; written from those callers.
package com.canopas.lib.showcase.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates

/** Colours of the dimmed background and of the ring drawn around the highlighted target. */
data class ShowcaseStyle(
    val backgroundColor: Color = Color.Black,
    val backgroundAlpha: Float = 0.9f,
    val targetCircleColor: Color = Color.White,
) {
    companion object {
        val Default = ShowcaseStyle()
    }
}

/** One registered target: where it is laid out, how to dim around it and the hint to show. */
class IntroShowcaseTargets(
    val index: Int,
    val coordinates: LayoutCoordinates,
    val style: ShowcaseStyle,
    val content: @Composable BoxScope.() -> Unit,
)

/**
 * Which target the tour shows. Targets register themselves by index as they are laid out; next()
 * moves to the following index, and the tour is over once no target has the current index.
 */
class IntroShowcaseState(initialIndex: Int) {
    internal val targets = mutableStateMapOf<Int, IntroShowcaseTargets>()

    var currentTargetIndex by mutableIntStateOf(initialIndex)
        internal set

    val currentTarget: IntroShowcaseTargets?
        get() = targets[currentTargetIndex]

    fun next() {
        currentTargetIndex++
    }

    fun reset() {
        currentTargetIndex = 0
    }
}

@Composable
fun rememberIntroShowcaseState(initialIndex: Int = 0): IntroShowcaseState =
    remember { IntroShowcaseState(initialIndex) }
