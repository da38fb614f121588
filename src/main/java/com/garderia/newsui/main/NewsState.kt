/*
 * Holds everything the news screen draws; the defaults give an empty, non-loading screen with no
 * error shown.
 */
package com.garderia.newsui.main

import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount

data class NewsState(
    var news: List<News> = emptyList(),
    var visibleNormalErrorDialog: Boolean = false,
    val lastUpdateDate: String = getCurrentServerDate(),
    var isLoggedIn: Boolean = false,
    val visibleLoadingDialog: Boolean = false,
    val newsCount: NewsCount? = null,
    val uiEvent: StateEvent<NewsUiEvent> = consumed()
)
