/*
 * Lists the actions the all-news screen sends in: the initial count and date, paging, news taps,
 * dialog dismissal and back.
 */
package com.garderia.newsui.allnews

import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount

sealed class AllNewsEvent {
    data class OnInit(val newsCount: NewsCount, val lastUpdatedDate: String) : AllNewsEvent()
    object OnFetchNewsData : AllNewsEvent()
    data class OnClickNews(val news: News) : AllNewsEvent()
    object OnDismissNormalErrorDialog : AllNewsEvent()
    object OnClickBack : AllNewsEvent()
}
