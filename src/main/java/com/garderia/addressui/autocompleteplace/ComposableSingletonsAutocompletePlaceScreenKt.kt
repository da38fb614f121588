/*
 * Holds one composable lambda that renders AutocompletePlaceScreen with default state, empty
 * callbacks and a fixed pageIn string.
 */
package com.garderia.addressui.autocompleteplace

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAutocompletePlaceScreenKt {
    // Screen with an empty state and no-op callbacks
    val lambda1: @Composable () -> Unit = {
        AutocompletePlaceScreen(
            state = AutocompletePlaceState(),
            onCanceled = {},
            onSelect = {},
            onEvent = {},
            pageIn = "pageIn",
        )
    }
}
