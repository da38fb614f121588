/*
 * Drives the news screen by keeping all data in NewsState and changing it only through setState.
 * On creation it reads the login flag and, for logged-in users, loads the news count and then the
 * news list, with the loading dialog shown around these calls. A failed request only sets the
 * normal error dialog flag. User actions come in through onEvent and become navigation events held
 * in uiEvent, which the screen clears by calling onStateEventConsumed.
 */
package com.garderia.newsui.main

import androidx.lifecycle.viewModelScope
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount
import com.garderia.newsdomain.usecase.GetNewsCountUseCase
import com.garderia.newsdomain.usecase.GetNewsRetrieveUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewsViewModel @Inject constructor(
    private val getNewsCountUseCase: GetNewsCountUseCase,
    private val getNewsRetrieveUseCase: GetNewsRetrieveUseCase,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase,
) : BaseViewModel<NewsState>(NewsState()) {

    /**
     * The loading dialog is hidden at the end whether or not the user is logged in or any request
     * failed.
     */
    init {
        viewModelScope.launch {
            val isLoggedIn = loadFlagLoginUseCase()
            setState { copy(isLoggedIn = isLoggedIn, visibleLoadingDialog = true) }
            if (isLoggedIn) {
                // This call is suspended and finishes before the next line, so the count check
                // below sees the stored result. If the count request failed, newsCount is not set
                // here and the list is not requested.
                getNewCount()
                // Only fetch the news list when there is something to show
                uiState.value.newsCount?.let { newsCount ->
                    if (newsCount.count > 0) getNewsRetrieve()
                }
            }
            setState { copy(visibleLoadingDialog = false) }
        }
    }

    fun onEvent(event: NewsEvent) {
        when (event) {
            is NewsEvent.OnClickNews -> onNavigateToNewsDetail(event.news)
            is NewsEvent.OnClickViewAll -> onNavigateToAllNews()
            is NewsEvent.OnClickCategory -> onNavigateToNewsByCategory(event.name)
            is NewsEvent.OnSetShowNormalErrorDialog -> onSetShowNormalErrorDialog(event.visible)
            NewsEvent.OnClickBack -> setState { copy(uiEvent = triggered(NewsUiEvent.OnNavigateUp)) }
        }
    }

    private suspend fun getNewCount() {
        val newsCountResult = getNewsCountUseCase(uiState.value.lastUpdateDate)
        if (newsCountResult.isSuccess) {
            val newsCount = newsCountResult.getOrThrow()
            setState { copy(newsCount = newsCount) }
        }
        // A Result is either success or failure, so only one of the two branches runs.
        if (newsCountResult.isFailure) {
            setState { copy(visibleNormalErrorDialog = true) }
        }
    }

    private suspend fun getNewsRetrieve() {
        // The list request uses the same lastUpdateDate as the count request.
        val newsListResult = getNewsRetrieveUseCase(uiState.value.lastUpdateDate, 3, 1)
        if (newsListResult.isSuccess) {
            val newsList = newsListResult.getOrThrow()
            setState { copy(news = newsList) }
        }
        if (newsListResult.isFailure) {
            setState { copy(visibleNormalErrorDialog = true) }
        }
    }

    private fun onNavigateToNewsDetail(news: News) {
        setState {
            copy(
                uiEvent = triggered(
                    NewsUiEvent.OnNavigateToNewsDetail(news)
                )
            )
        }
    }

    private fun onNavigateToAllNews() {
        // While newsCount is null, "view all" does nothing and emits no event.
        uiState.value.newsCount?.let { newsCount ->
            setState {
                copy(
                    uiEvent = triggered(
                        NewsUiEvent.OnNavigateToAllNews(
                            newsCount = newsCount,
                            lastUpdatedDate = uiState.value.lastUpdateDate

                        )
                    )
                )
            }
        }
    }

    private fun onNavigateToNewsByCategory(name: String) {
        setState {
            copy(
                uiEvent = triggered(
                    NewsUiEvent.OnNavigateToNewsByCategory(name)
                )
            )
        }
    }

    private fun onSetShowNormalErrorDialog(visible: Boolean) {
        setState { copy(visibleNormalErrorDialog = visible) }
    }

    /**
     * The screen calls this after it acts on uiEvent, so the event is marked consumed.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
