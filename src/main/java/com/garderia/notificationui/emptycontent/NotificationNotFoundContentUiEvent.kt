/*
 * One-shot effects the not-found view model emits to its screen through state.
 */
package com.garderia.notificationui.emptycontent

sealed class NotificationNotFoundContentUiEvent {
    object OnNavigateUp : NotificationNotFoundContentUiEvent()
}
