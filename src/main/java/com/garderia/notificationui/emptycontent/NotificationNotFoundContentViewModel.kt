/*
 * Turns not-found screen events into state: a navigate-up event stores a triggered one-shot UI
 * event, which stays pending in state until onStateEventConsumed resets it to consumed.
 */
package com.garderia.notificationui.emptycontent

import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationNotFoundContentViewModel @Inject constructor() :
    BaseViewModel<NotificationNotFoundContentState>(
        initialState = NotificationNotFoundContentState()
    ) {

    fun onEvent(event: NotificationNotFoundContentEvent) {
        when (event) {
            is NotificationNotFoundContentEvent.OnNavigateUp -> {
                onNavigateUp()
            }
        }
    }

    private fun onNavigateUp() {
        setState {
            copy(
                uiEvent = triggered(
                    NotificationNotFoundContentUiEvent.OnNavigateUp
                )
            )
        }

    }

    /**
     * Call this once the triggered event has been handled; until then the same event remains in
     * state.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }

}
