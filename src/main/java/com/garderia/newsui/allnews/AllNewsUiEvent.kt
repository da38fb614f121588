/*
 * Holds one-shot navigation requests the all-news screen sends out.
 */
package com.garderia.newsui.allnews

import com.garderia.newsdomain.model.News

sealed class AllNewsUiEvent {
    object OnNavigateUp : AllNewsUiEvent()
    data class OnNavigateToNewsDetail(val news: News) : AllNewsUiEvent()
}
