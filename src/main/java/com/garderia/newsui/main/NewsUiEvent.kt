/*
 * Lists the navigation requests the news screen can emit.
 */
package com.garderia.newsui.main

import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount

sealed class NewsUiEvent{

    object OnNavigateUp: NewsUiEvent()
    /**
     * Carries the count and last update date together, so the request holds everything the
     * all-news destination is given.
     */
    data class OnNavigateToAllNews(
        val newsCount: NewsCount,
        val lastUpdatedDate: String
    ): NewsUiEvent()
    data class OnNavigateToNewsByCategory(val name: String): NewsUiEvent()
    data class OnNavigateToNewsDetail(val news: News): NewsUiEvent()

}
