/*
 * Backs the all-news list screen: it takes the news count and last-updated date once, then loads
 * news page by page through the news use case and appends each page to the list held in state.
 * Navigation requests are stored in state as triggered one-shot events, and the UI clears them
 * with onStateEventConsumed. A fetch is skipped while one is running, after the last page, or
 * before initialisation, and a failed fetch shows the error dialog.
 */
package com.garderia.newsui.allnews

import androidx.lifecycle.viewModelScope
import com.garderia.designsystem.lazycolumn.model.PaginationSource
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount
import com.garderia.newsdomain.usecase.NewsUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AllNewsViewModel @Inject constructor(
    private val newsUseCases: NewsUseCases
) : BaseViewModel<AllNewsState>(AllNewsState()) {

    fun onEvent(event: AllNewsEvent) {
        when (event) {
            is AllNewsEvent.OnClickNews -> {
                onNavigateToNewsDetail(event.news)
            }

            is AllNewsEvent.OnDismissNormalErrorDialog -> {
                onSetVisibleNormalErrorDialog(false)
            }

            is AllNewsEvent.OnClickBack -> {
                setState {
                    copy(
                        uiEvent = triggered(AllNewsUiEvent.OnNavigateUp)
                    )
                }
            }

            is AllNewsEvent.OnFetchNewsData -> {
                viewModelScope.launch {
                    onFetchNewsRetrieveData()
                }
            }

            is AllNewsEvent.OnInit -> {
                // A null newsCount means initialisation has not happened yet, so a repeated OnInit
                // neither resets the state nor starts a second first-page fetch.
                if (uiState.value.newsCount == null) {
                    onInit(event.newsCount, event.lastUpdatedDate)
                }
            }
        }
    }

    private fun onInit(newsCount: NewsCount, lastUpdatedDate: String) {
        setState {
            copy(
                lastUpdatedDate = lastUpdatedDate,
                newsCount = newsCount,
                visibleLoading = true
            )
        }

        // The full-screen loading flag is cleared only after the first fetch returns, whether it
        // succeeded or failed.
        viewModelScope.launch {
            onFetchNewsRetrieveData()
            setState {
                copy(
                    visibleLoading = false
                )
            }
        }
    }

    private fun onNavigateToNewsDetail(news: News) {
        setState {
            copy(uiEvent = triggered(AllNewsUiEvent.OnNavigateToNewsDetail(news)))
        }
    }

    private fun onSetVisibleNormalErrorDialog(isVisible: Boolean) {
        setState { copy(visibleNormalErrorDialog = isVisible) }
    }

    private suspend fun onFetchNewsRetrieveData() {
        // Each guard stops a request: past the last page, while a request is already in flight, or
        // before OnInit has supplied the count.
        if (uiState.value.news.isLastPage || uiState.value.news.isLoading || uiState.value.newsCount == null) {
            return
        }

        // The first page is covered by the shimmer, later pages show the loading indicator
        if (uiState.value.news.currentPage != 1) {
            setState {
                copy(
                    news = uiState.value.news.copy(
                        isLoading = true
                    )
                )
            }
        }

        newsUseCases.getNewsRetrieveUseCase(
            lastUpdatedDate = uiState.value.lastUpdatedDate,
            page = uiState.value.news.currentPage

        )
            .onSuccess {
                // Example: with totalPage 3, a successful fetch of page 1 sets currentPage to 2
                // and isLastPage to false (3 < 2). After page 3, nextPage is 4 and 3 < 4 marks the
                // last page.
                val nextPage = uiState.value.news.currentPage + 1
                setState {
                    copy(
                        news = uiState.value.news.copy(
                            currentPage = nextPage,
                            isLastPage = checkLastPage(nextPage),
                            isLoading = false,
                            data = ArrayList(uiState.value.news.data).apply {
                                addAll(it)
                            }
                        )
                    )
                }
            }
            .onFailure {
                // currentPage is left unchanged here, so the next fetch requests the same page
                // again.
                setState {
                    copy(
                        visibleNormalErrorDialog = true,
                        news = uiState.value.news.copy(
                            isLoading = false,
                        )
                    )
                }
            }

    }

    private fun checkLastPage(nextPage: Int): Boolean {
        // When the count is missing, it is treated as zero pages, so any page counts as the last.
        val totalPage = uiState.value.newsCount?.totalPage ?: 0
        return totalPage < nextPage
    }

    /**
     * Called once the UI has handled uiEvent, so the same navigation does not fire again.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
