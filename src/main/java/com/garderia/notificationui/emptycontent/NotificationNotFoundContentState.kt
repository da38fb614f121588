/*
 * Holds the not-found screen's one-shot UI event, starting consumed so that no event is pending at
 * first.
 */
package com.garderia.notificationui.emptycontent

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

data class NotificationNotFoundContentState(
    val uiEvent: StateEvent<NotificationNotFoundContentUiEvent> = consumed()
)
