package com.garderia.userui.privacynotice

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.flow.FlowCollector

// Reports once the scroll position reaches the end of the content.
class ScrollEndCollector<T>(
    private val scrollState:
        ScrollState, private val onEvent: (PrivacyNoticeEvent) -> Unit
) : FlowCollector<Int> {
    /**
     * Fires on every emitted value equal to maxValue, so repeated end positions report
     * OnSlideTilTheEnd more than once.
     */
    override suspend fun emit(value: Int) {
        if (value == scrollState.maxValue)
            onEvent(PrivacyNoticeEvent.OnSlideTilTheEnd)
    }
}
