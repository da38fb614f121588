/*
 * Navigation requests from the all-news screen: go back, or open one news item's detail.
 */
package com.garderia.newsui.allnews.navigation

import com.garderia.newsdomain.model.News

sealed class AllNewsNavigationEvent {

    object OnNavigateUp : AllNewsNavigationEvent()

    data class OnNavigateToNewsDetail(val news: News) : AllNewsNavigationEvent()

}
