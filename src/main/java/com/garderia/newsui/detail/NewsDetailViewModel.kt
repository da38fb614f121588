/*
 * Turns detail-screen actions into one-shot UI events kept in state. A back click stores a
 * triggered navigate-up event. The screen must call onStateEventConsumed after handling it, so
 * that it sets the event back to consumed.
 */
package com.garderia.newsui.detail

import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import javax.inject.Inject

class NewsDetailViewModel @Inject constructor(

) : BaseViewModel<NewsDetailState>(NewsDetailState()) {

    fun onEvent(event: NewsDetailEvent) {
        when (event) {
            is NewsDetailEvent.OnClickBack ->
                setState { copy(uiEvent = triggered(NewsDetailUiEvent.OnNavigateUp)) }
        }
    }

    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
