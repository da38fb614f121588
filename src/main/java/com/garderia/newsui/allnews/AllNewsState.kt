/*
 * Holds an immutable snapshot of the all-news screen: paged news, count, loading and error flags,
 * and a one-shot UI event.
 */
package com.garderia.newsui.allnews

import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.designsystem.lazycolumn.model.PaginationSource
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount

data class AllNewsState(
    val lastUpdatedDate: String = getCurrentServerDate(),
    val newsCount: NewsCount? = null,
    val news: PaginationSource<News> = PaginationSource(),
    val visibleLoading: Boolean = false,
    val visibleNormalErrorDialog: Boolean = false,
    val uiEvent: StateEvent<AllNewsUiEvent> = consumed()
)
