/*
 * Defines the closed set of navigation requests the news screen can emit. Each variant carries the
 * data its handler needs, so a `when` over it must cover every case.
 */
package com.garderia.newsui.main.navigation

import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount

sealed class NewsNavigationEvent {

    object OnNavigateUp : NewsNavigationEvent()
    data class OnNavigateToNewsDetail(val news: News) : NewsNavigationEvent()
    data class OnNavigateToNewsByCategory(val name: String) : NewsNavigationEvent()
    data class OnNavigateToAllNews(
        val newsCount: NewsCount,
        val lastUpdatedDate: String
    ) : NewsNavigationEvent()

}
