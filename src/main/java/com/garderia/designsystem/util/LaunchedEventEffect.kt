/*
 * Handles a one-shot StateEvent: when it is triggered, action and then onConsumed receive its
 * content, so the owner can reset the event.
 */
package com.garderia.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun <T> LaunchedEventEffect(
    event: StateEvent<T>,
    onConsumed: (T) -> Unit,
    action: (T) -> Unit,
) {
    val isPreview = LocalInspectionMode.current
    // In previews, the event is consumed directly during composition instead of inside a
    // LaunchedEffect.
    if (isPreview) {
        consumeStateEvent(event, action, onConsumed)
    } else {
        // Keyed on event and onConsumed, so a new event value relaunches the effect.
        LaunchedEffect(event, onConsumed) {
            consumeStateEvent(event, action, onConsumed)
        }
    }
}

private fun <T> consumeStateEvent(
    event: StateEvent<T>,
    action: (T) -> Unit,
    onConsumed: (T) -> Unit,
) {
    if (event is StateEventTriggered) {
        action(event.content)
        onConsumed(event.content)
    }
}
