/*
 * Holds fixed composable lambdas as single shared values, so the same instance can be passed on
 * every recomposition instead of building a new one. One lambda shows SelectPlaceScreen with an
 * empty event flow, two no-op callbacks, a default SelectPlaceState and a remembered screen-time
 * tracker. The others draw MapLabel and two 24 dp icons.
 */
package com.garderia.fieldui.selectplace

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.core_design_system.R
import kotlinx.coroutines.flow.flow

object `ComposableSingletons$SelectPlaceScreenKt` {
    // Screen with an empty event flow, no-op callbacks and the default state
    internal val lambda_1: @Composable () -> Unit = {
        SelectPlaceScreen(
            flow {},
            {},
            {},
            SelectPlaceState(),
            rememberScreenTimeTracker(),
        )
    }

    /**
     * The AnimatedVisibilityScope receiver means this can only run as the content of an
     * AnimatedVisibility block.
     */
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        MapLabel()
    }

    /**
     * Same shape as lambda_4, differing only in the drawable resource.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_graduate),
            contentDescription = "Icon",
            modifier =
                Modifier.size(24.dp),
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_map),
            contentDescription = "Icon",
            modifier =
                Modifier.size(24.dp),
        )
    }
}
