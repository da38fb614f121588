/*
 * Detail screen state holding one UI event, which starts consumed, so nothing fires at first.
 */
package com.garderia.newsui.detail

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.StateEventConsumed

data class NewsDetailState(
    val uiEvent: StateEvent<NewsDetailUiEvent> = StateEventConsumed()
)
